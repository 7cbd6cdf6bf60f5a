/*
 * Implements newInstance by passing the requested class through checkInstantiable first, so a
 * rejected class never reaches the method. It then calls the stored method on the stored target
 * with the class as its only argument and returns the result. Reflection exceptions propagate to
 * the caller.
 */
package invoke;

import java.lang.reflect.InvocationTargetException;

import allocation.InstanceAllocator;

// Invokes the bound method on its target with the requested class.
final public class BoundMethodInvoker extends InstanceAllocator {
    public final java.lang.reflect.Method method;
    public final Object target;

    public BoundMethodInvoker(java.lang.reflect.Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public Object newInstance(Class argType) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(argType);
        return method.invoke(target, argType);
    }
}
