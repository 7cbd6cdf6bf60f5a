// Stand-in for the Facebook SDK's CallbackManagerImpl (shrunk): callbacks by request code (a), static ones (c) under lock b; TaskDispatcher.onActivityResult reads them.
package m4;

import core.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public final class j_2 implements sdk.ResultRegistry {
    public static final Object b = new Object();
    public static final Map<Integer, ResultCallback> c = new HashMap<>();
    public final Map<Integer, ResultCallback> a = new HashMap<>();
}
