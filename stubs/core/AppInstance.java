// Stand-in for FirebaseApp as the messaging code reads it: its context and its data-collection default.
package core;

import android.content.Context;

public class AppInstance extends x7.h_2 {
    public final Context context;
    public boolean dataCollectionEnabled = true;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void ensureActive() {
    }

    public boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
