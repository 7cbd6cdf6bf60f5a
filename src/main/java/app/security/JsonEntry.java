package app.security;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper that pairs a JSON key with a value that can be serialized directly.
 */
public final class JsonEntry implements JsonCallback {
    public final String key;
    public final JSONObject value;

    public JsonEntry(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Replaces any value already stored under the key; a null value removes the key from the
     * target.
     */
    @Override
    public void appendTo(JSONObject target) throws JSONException {
        target.put(key, value);
    }
}
