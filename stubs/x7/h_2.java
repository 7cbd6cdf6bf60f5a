// Stand-in for FirebaseApp (shrunk): initializeApp makes the default app for the app's context, d() is the default app (with no context when none was made), b(Class) one of its registered components; its context and data-collection default.
package x7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 defaultApp;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public final Context context;
    public boolean dataCollectionEnabled = true;

    public h_2(Context context) {
        this.context = context;
    }

    public static synchronized h_2 initializeApp(Context context) {
        defaultApp = new h_2(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized h_2 d() {
        if (defaultApp == null) defaultApp = new h_2(null);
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
