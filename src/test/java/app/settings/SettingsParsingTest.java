/*
 * Feeds settings JSON to ProviderKind.parse and FirebaseDispatcher.parseSettings and checks which
 * fields come from the document and which fall back to defaults. Both parsers receive the parser
 * object itself as their first argument.
 */
package app.settings;

import static org.junit.Assert.*;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import s8.SettingsData;

public class SettingsParsingTest {
    @Test
    public void settingsJsonIsReadAndDefaultsApply() throws Exception {
        ProviderKind parser = new ProviderKind();
        // In this full document expires_at is kept as given, collect_reports false shows up as
        // keyInvalid false and collect_anrs true as keyMissing true.
        SettingsData full = parser.parse(parser, new JSONObject("{\"expires_at\":1234,\"on_demand_upload_rate_per_minute\":2.5,"
                + "\"session\":{\"max_custom_exception_events\":3},\"features\":{\"collect_reports\":false,\"collect_anrs\":true}}"));
        assertEquals(1234, full.expiresAtMillis);
        assertEquals(2.5, full.onDemandUploadRatePerMinute, 0);
        assertEquals(3, full.sessionData.maxCustomExceptionEvents);
        assertFalse(full.featureFlags.keyInvalid);
        assertTrue(full.featureFlags.keyMissing);

        long before = System.currentTimeMillis();
        // Without expires_at the expiry is now plus cache_duration seconds: 10 becomes 10000 ms,
        // so the result must lie between the clock readings taken before and after, each plus
        // 10000.
        SettingsData sparse = parser.parse(parser, new JSONObject("{\"cache_duration\":10,\"features\":{}}"));
        assertTrue(sparse.expiresAtMillis >= before + 10000 && sparse.expiresAtMillis <= System.currentTimeMillis() + 10000);
        // Absent fields take defaults: 8 custom exception events, a 60 s backoff step, and
        // keyInvalid true for an empty features object.
        assertEquals(8, sparse.sessionData.maxCustomExceptionEvents);
        assertEquals(60, sparse.onDemandBackoffStepDurationSeconds);
        assertTrue(sparse.featureFlags.keyInvalid);
        try {
            // A document holding only an empty session object and no features makes parse throw
            // JSONException.
            parser.parse(parser, new JSONObject("{\"session\":{}}"));
            fail();
        } catch (JSONException expected) {
        }

        // parseSettings does not keep the given expires_at of 1; it sets expiry at least 3600000
        // ms, one hour, past the earlier clock reading, with defaults of 4 complete sessions and
        // backoff base 1.2.
        SettingsData defaults = new FirebaseDispatcher().parseSettings(parser, new JSONObject("{\"expires_at\":1}"));
        assertTrue(defaults.expiresAtMillis >= before + 3600000);
        assertEquals(4, defaults.sessionData.maxCompleteSessionsCount);
        assertEquals(1.2, defaults.onDemandBackoffBase, 0);
        assertTrue(defaults.featureFlags.keyInvalid);
        try {
            // createSettings rejects null with NullPointerException.
            FirebaseDispatcher.createSettings(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
