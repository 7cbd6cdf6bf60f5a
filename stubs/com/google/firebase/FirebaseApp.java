// Stand-in for FirebaseApp (shrunk members): initializeApp makes the default app for the app's context, d() is the default app (with no context when none was made), b(Class) one of its registered components; its context and data-collection default.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public final Context context;
    public boolean dataCollectionEnabled = true;

    public FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized FirebaseApp d() {
        // With none initialized, makes an app with no context; Firebase throws
        // IllegalStateException.
        if (defaultApp == null) defaultApp = new FirebaseApp(null);
        return defaultApp;
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }

    public void ensureActive() {
    }

    public boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
