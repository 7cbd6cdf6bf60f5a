// Stand-in for the Facebook SDK's CallbackManagerImpl (shrunk): callbacks by request code (a), static ones (c) under lock b.
package m4;

import android.content.Intent;

import core.ResultCallback;
import core.ResultRegistryImpl;

import java.util.Map;

public final class j_2 extends ResultRegistryImpl implements x3.n_2 {
    public static final Object b = staticLock;
    @SuppressWarnings("unchecked")
    public static final Map<Integer, ResultCallback> c = staticCallbacks;
    @SuppressWarnings("unchecked")
    public final Map<Integer, ResultCallback> a = callbacks;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = a.get(requestCode);
        if (callback != null) return callback.onResult(data, resultCode);
        synchronized (b) {
            callback = c.get(requestCode);
        }
        return callback != null && callback.onResult(data, resultCode);
    }
}
