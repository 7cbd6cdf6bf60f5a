// Stand-in for the shrunk factory class called as store.ArrayStore: hands out the app's device-id loader.
package store;

import android.content.Context;

public class ArrayStore {
    public static app.security.InfoLoader getProvider(Context context) {
        return new app.security.InfoLoader(context);
    }
}
