/*
 * One key and value of check evidence that can be written into JSON.
 */
package app.security;

import org.json.JSONException;
import org.json.JSONObject;

// One piece of evidence a check found; entries under the same key are kept together.
public final class KeyValueParam implements JsonCallback {
    public final String key;
    public final String value;

    public KeyValueParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void appendTo(JSONObject target) throws JSONException {
        // accumulate stores the first value as is. A second value under the same key turns it into
        // an array: "a", then "b", gives ["a","b"].
        target.accumulate(key, value);
    }
}
