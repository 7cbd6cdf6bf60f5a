/*
 * Turns the shared report state into one JSON object: identifiers from ModeValues, app details
 * from its appInfo, device facts from DeviceProfile, and a nested checks object built from the
 * holder's entries. All four fields are final and set once by the constructor, so every toJson
 * call reads the same objects, though values inside them may change between calls.
 */
package app.security;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// The part every report carries: this install, the app, the device and the last result of each check.
public abstract class ReportBase {
    public final ModeValues modes;
    public final DeviceProfile profile;
    public final launcher.LauncherHolder holder;
    public final boolean hasAppId;

    public ReportBase(ModeValues modes, DeviceProfile profile, launcher.LauncherHolder holder, boolean hasAppId) {
        this.modes = modes;
        this.profile = profile;
        this.holder = holder;
        this.hasAppId = hasAppId;
    }

    public JSONObject toJson() throws JSONException {
        ModeValues app = modes.appInfo;
        // Multi-part values are joined with commas and no spaces, so properties "a", "b", "c"
        // become "a,b,c"; a null part is written as the text "null" by string concatenation.
        JSONObject json = new JSONObject()
                .put("installId", modes.installId).put("deviceId", modes.deviceId).put("storedValue", modes.storedValue)
                .put("hasAppId", hasAppId).put("packageName", app.packageName).put("installer", app.installerName)
                .put("version", app.versionName).put("securityPatch", profile.securityPatch)
                .put("properties", profile.firstProperty + "," + profile.secondProperty + "," + profile.thirdProperty)
                .put("fileState", profile.fileState).put("flags", profile.firstFlag + "," + profile.secondFlag)
                .put("globalSetting", profile.globalSettingEnabled).put("services", profile.servicesAvailable)
                .put("packageInstalled", profile.packageInstalled);
        JSONObject checks = new JSONObject();
        // holder.entries must be a Map with String keys and ExpiringEntry values; any other type
        // throws ClassCastException partway through the loop, and no JSON is returned.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) holder.entries).entrySet()) {
            ExpiringEntry result = (ExpiringEntry) entry.getValue();
            // Each check is written as "name,expiryTime", so an entry named X that expires at 5000
            // becomes "X,5000".
            checks.put((String) entry.getKey(), result.entry.name() + "," + result.expiryTime);
        }
        return json.put("checks", checks);
    }
}
