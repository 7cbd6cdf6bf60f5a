/*
 * Supplier-style: get returns an untyped Object that the caller must cast.
 */
package providers;

public interface SettingsProvider {
    Object get();
}
