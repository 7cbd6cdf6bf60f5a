// Stand-in for the Facebook SDK's login callback registration (shrunk): hands the result to the LoginManager and the app's callback.
package v4;

import android.content.Intent;

import com.facebook.FacebookCallback;

public final class x_2 implements core.ResultCallback {
    public final a0_2 loginManager;
    public final FacebookCallback callback;

    public x_2(a0_2 loginManager, FacebookCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean onResult(Intent data, int resultCode) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
