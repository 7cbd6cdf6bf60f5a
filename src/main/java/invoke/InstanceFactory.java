/*
 * A single-method factory; callers receive an Object and must cast it themselves.
 */
package invoke;

// Makes a new empty instance on each call.
public interface InstanceFactory {
    Object newInstance();
}
