// Stand-in for the Facebook SDK's CallbackManagerImpl: callbacks by request code, per instance and static.
package core;

import java.util.HashMap;
import java.util.Map;

public class ResultRegistryImpl implements sdk.ResultRegistry {
    public static final Object staticLock = new Object();
    public static final Map staticCallbacks = new HashMap();
    public final Map callbacks = new HashMap();
}
