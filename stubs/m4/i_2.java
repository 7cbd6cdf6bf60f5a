// Stand-in for the Facebook SDK's LoginLogger bundle helper (shrunk): a(authId) starts an authorization logging bundle.
package m4;

import android.os.Bundle;

public final class i_2 {
    /**
     * Sets only the timestamp and id, while the SDK's helper also adds method, result, error and
     * extras entries.
     */
    public static Bundle a(String authId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
