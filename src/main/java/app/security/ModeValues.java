/*
 * Two shapes in one class. The first constructor holds app facts: package, callback, installer and
 * version, with the accepted lists. The second holds install facts: install id, stored value,
 * device id, a link to the app-facts object and the id loader. Each constructor fills only its own
 * group and leaves the rest null.
 */
package app.security;

// What the engine knows about the app and this install; one instance per process once the engine starts.
public final class ModeValues {
    /**
     * volatile, so the instance a thread publishes is seen by other threads.
     */
    public static volatile ModeValues instance;
    public String packageName;
    public ProcessorCallback providerHolder;
    public String installerName;
    public String versionName;
    public String installId;
    public String storedValue;
    public String deviceId;
    public ModeValues appInfo;
    public String listener;
    public InfoLoader infoLoader;
    // From the app's AutoInitManager: accepted signing hashes, accepted package names, accepted installers.
    public Object source;
    public Object payload;
    public Object extras;

    public ModeValues(String packageName, ProcessorCallback providerHolder, String installerName, String versionName) {
        this.packageName = packageName;
        this.providerHolder = providerHolder;
        this.installerName = installerName;
        this.versionName = versionName;
        // The provider's source must be an AutoInitManager, or this cast throws
        // ClassCastException.
        app.crypto.AutoInitManager manager = (app.crypto.AutoInitManager) providerHolder.provider.source;
        this.source = manager.cache;
        // The one source string is wrapped in a one-element array.
        this.payload = new String[]{(String) manager.source};
        this.extras = manager.messaging;
    }

    public final String getInstallerName() {
        return installerName;
    }

    public ModeValues(String installId, String storedValue, String deviceId, ModeValues appInfo, String listener, InfoLoader infoLoader) {
        this.installId = installId;
        this.storedValue = storedValue;
        this.deviceId = deviceId;
        this.appInfo = appInfo;
        this.listener = listener;
        this.infoLoader = infoLoader;
    }
}
