/*
 * Holds one shared, stateless DefaultHolder instance, DEFAULT, created when the class loads.
 */
package defaults;

public final class DefaultHolder {
    public static final DefaultHolder DEFAULT = new DefaultHolder();
}
