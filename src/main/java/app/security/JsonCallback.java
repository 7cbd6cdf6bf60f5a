package app.security;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Something that can write itself into a JSONObject.
 */
public interface JsonCallback {
    void appendTo(JSONObject target) throws JSONException;
}
