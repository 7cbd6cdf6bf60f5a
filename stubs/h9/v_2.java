// Stand-in for the shrunk messaging token store that FirebaseMessaging.k holds: this install's token, issued the
// first time one is asked for and kept in the app's preferences.
package h9;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class v_2 {
    private final SharedPreferences preferences;

    public v_2(Context context) {
        preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /**
     * Makes a random UUID locally, while Firebase Messaging gets its token from the server.
     */
    public synchronized String token() throws IOException {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (!preferences.edit().putString("token", token).commit()) throw new IOException("TOKEN_NOT_SAVED");
        }
        return token;
    }
}
