// Stand-in for a shrunk Play services resolution launcher: starts the intent for a result.
package messaging;

import android.app.Activity;
import android.content.Intent;

public class IntentLauncher {
    public static final int DEFAULT_REQUEST_CODE = 1;
    public final Activity activity;

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, DEFAULT_REQUEST_CODE);
    }
}
