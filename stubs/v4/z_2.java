// Stand-in for the Facebook SDK's activity-result start delegate (shrunk): a is the owner; a(intent) starts the login activity.
package v4;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class z_2 {
    public final ComponentActivity a;
    public final x3.n_2 callbackManager;

    public z_2(ComponentActivity owner, x3.n_2 callbackManager) {
        this.a = owner;
        this.callbackManager = callbackManager;
    }

    public void a(Intent intent) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = a.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            callbackManager.onActivityResult(x3.x_2.i, result.getResultCode(), result.getData());
            launcher[0].unregister();
        });
        launcher[0].launch(intent);
    }
}
