/*
 * Declares a way to create objects without running their constructors. checkInstantiable rejects
 * types that can never have an instance, and the concrete newInstance implementations do the
 * allocation.
 */
package allocation;

import java.lang.reflect.Modifier;

// Creates an instance of the requested class without calling its constructor.
public abstract class InstanceAllocator {
    public abstract Object newInstance(Class argType) throws Exception;

    /**
     * Interfaces also carry the ABSTRACT modifier, so the interface test must run first. Otherwise
     * an interface would get the abstract-class message.
     */
    public static void checkInstantiable(Class argType) {
        int modifiers = argType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + argType.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + argType.getName());
        }
    }
}
