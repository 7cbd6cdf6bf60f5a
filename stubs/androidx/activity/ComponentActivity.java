// Stand-in for AndroidX's ComponentActivity: activity-result launchers dispatched from onActivityResult, and a back handler.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Request codes count up from 0x10000 here, where AndroidX picks random ones. Registering also
 * works at any lifecycle state, where AndroidX throws once the activity is started.
 */
public class ComponentActivity extends Activity {
    private final Map<Integer, ActivityResultCallback<ActivityResult>> launchers = new HashMap<>();
    private int nextRequestCode = 0x10000;
    public Runnable backHandler;

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        int requestCode = nextRequestCode++;
        launchers.put(requestCode, result -> callback.onActivityResult(contract.parseResult(result.getResultCode(), result.getData())));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }

            @Override
            public void unregister() {
                launchers.remove(requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback<ActivityResult> callback = launchers.get(requestCode);
        if (callback != null) callback.onActivityResult(new ActivityResult(resultCode, data));
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null) backHandler.run();
        else super.onBackPressed();
    }
}
