// Stand-in for the Facebook SDK's activity-result start delegate (shrunk): a is the owner; a(intent) starts the login activity.
package v4;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.security.TaskDispatcher;
import launcher.LauncherHolder;
import login.CallbackManagerHolder;

public final class z_2 {
    public final ComponentActivity a;
    public final sdk.ResultRegistry callbackManager;

    public z_2(ComponentActivity owner, sdk.ResultRegistry callbackManager) {
        this.a = owner;
        this.callbackManager = callbackManager;
    }

    // The result, as Pair(resultCode, data), goes to TaskDispatcher, which unregisters the launcher kept in the holder.
    public void a(Intent intent) {
        LauncherHolder holder = new LauncherHolder(this);
        // Registers with registerForActivityResult, while the SDK registers on the owner's
        // ActivityResultRegistry under a fixed key and passes results to its CallbackManager with
        // a request code.
        ActivityResultLauncher<Intent> launcher = a.registerForActivityResult(new ActivityResultContract<Intent, Pair<Integer, Intent>>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }

            @Override
            public Pair<Integer, Intent> parseResult(int resultCode, Intent data) {
                return Pair.create(resultCode, data);
            }
        }, new TaskDispatcher(0, new CallbackManagerHolder(callbackManager), holder));
        holder.launcher = launcher;
        launcher.launch(intent);
    }
}
