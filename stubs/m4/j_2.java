// Stand-in for the Facebook SDK's CallbackManagerImpl (shrunk): callbacks by request code (a), static ones (c) under lock b; TaskDispatcher.onActivityResult reads them.
package m4;

import core.ResultCallback;
import core.ResultRegistryImpl;

import java.util.Map;

public final class j_2 extends ResultRegistryImpl {
    public static final Object b = staticLock;
    @SuppressWarnings("unchecked")
    public static final Map<Integer, ResultCallback> c = staticCallbacks;
    @SuppressWarnings("unchecked")
    public final Map<Integer, ResultCallback> a = callbacks;
}
