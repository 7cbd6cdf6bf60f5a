// Stand-in for the Facebook SDK's initialisation check; the stand-in SDK is always ready.
package features;

public final class Initializer {
    public static void ensureInitialized() {
    }
}
