// Stand-in for the Facebook SDK's UserSettingsManager: the user's feature setting.
package sdk;

public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting featureSetting = new Setting();

    public void ensureLoaded() {
    }

    public static final class Setting {
        public boolean value;

        public boolean getValue() {
            return value;
        }
    }
}
