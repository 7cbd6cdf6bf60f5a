// Stand-in for Play services' GoogleApi, the base of GoogleSignInClient: its context, options and sign-in availability.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApi {
    private final Context context;
    private final Object options;

    public GoogleApi(Context context, Object options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Object getApiOptions() {
        return options;
    }

    // 4 when Play services is installed (the plain sign-in intent), else 2 (no implementation).
    public int getAvailability() {
        try {
            // Checks only that the package is installed; Play services also checks its version and
            // state.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 4;
        } catch (PackageManager.NameNotFoundException e) {
            return 2;
        }
    }
}
