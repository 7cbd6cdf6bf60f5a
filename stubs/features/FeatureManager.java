// Stand-in for the Facebook SDK's shrunk feature manager: whether its feature has started in this process.
package features;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();
    public static boolean started;
}
