// Stand-in for the Facebook SDK's shrunk FetchedAppSettings: the server's feature switch.
package core;

public class FetchedSettings {
    public final boolean featureEnabled;

    public FetchedSettings(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
