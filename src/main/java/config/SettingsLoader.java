/*
 * A one-method contract that builds an s8.SettingsData from a provider kind and a JSON object.
 */
package config;

import org.json.JSONObject;

public interface SettingsLoader {
    s8.SettingsData parseSettings(app.settings.ProviderKind provider, JSONObject object);
}
