// Stand-in for the Facebook SDK's initialisation check: hands on to Validate (b4.i_2.z).
package features;

public final class Initializer {
    public static void ensureInitialized() {
        b4.i_2.z();
    }
}
