/*
 * Declares one no-argument method, get2, that returns an Object.
 */
package invoke;

public interface ValueSupplier {
    Object get2();
}
