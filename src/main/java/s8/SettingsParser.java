// The crash reporter's settings JSON transform, kept under its shrunk name s8.SettingsParser.
package s8;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse declares JSONException, so every caller must catch it or declare it.
 */
public interface SettingsParser {
    SettingsData parse(app.settings.ProviderKind timeProvider, JSONObject json) throws JSONException;
}
