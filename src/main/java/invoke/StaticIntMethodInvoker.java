/*
 * Same pattern with a null receiver, so the stored method has to be static. After
 * checkInstantiable passes, the call gets the requested class and the stored index; for example,
 * index 3 and class Foo call method(Foo, 3).
 */
package invoke;

import java.lang.reflect.InvocationTargetException;

import allocation.InstanceAllocator;

// Invokes the static method with the requested class and the stored int.
final public class StaticIntMethodInvoker extends InstanceAllocator {
    public final java.lang.reflect.Method method;
    public final int index;

    public StaticIntMethodInvoker(java.lang.reflect.Method method, int index) {
        this.method = method;
        this.index = index;
    }

    @Override
    public Object newInstance(Class argType) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(argType);
        return method.invoke(null, argType, this.index);
    }
}
