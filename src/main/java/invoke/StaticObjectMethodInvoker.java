/*
 * checkInstantiable runs first. The static method is then called with the requested class and
 * Object.class as its two arguments, and its result is returned unchanged; reflection exceptions
 * propagate.
 */
package invoke;

import java.lang.reflect.InvocationTargetException;

import allocation.InstanceAllocator;

// Invokes the static method with the requested class and Object.class.
final public class StaticObjectMethodInvoker extends InstanceAllocator {
    public final java.lang.reflect.Method method;

    public StaticObjectMethodInvoker(java.lang.reflect.Method method) {
        this.method = method;
    }

    @Override
    public Object newInstance(Class argType) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(argType);
        return method.invoke(null, argType, Object.class);
    }
}
