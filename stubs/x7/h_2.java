// Stand-in for FirebaseApp (shrunk): initializeApp makes the default app for the app's context, d() is the default
// app, b(Class) one of its registered components.
package x7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 defaultApp;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized h_2 initializeApp(Context context) {
        defaultApp = new core.AppInstance(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized h_2 d() {
        if (defaultApp == null) defaultApp = new h_2();
        return defaultApp;
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }
}
