// Stand-in for the Facebook SDK's static login-result callback (shrunk): the LoginManager records the result.
package v4;

import android.content.Intent;

public final class y_2 implements core.ResultCallback {
    public final a0_2 loginManager;

    public y_2(a0_2 loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onResult(Intent data, int resultCode) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
