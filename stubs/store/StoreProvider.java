// Stand-in for the shrunk factory called as store.StoreProvider: a fresh thread-safe store.
package store;

import java.util.concurrent.ConcurrentHashMap;

public final class StoreProvider {
    public static Object create() {
        return new ConcurrentHashMap();
    }
}
