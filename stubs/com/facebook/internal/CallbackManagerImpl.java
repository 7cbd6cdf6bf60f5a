// Stand-in for the Facebook SDK's CallbackManagerImpl (shrunk members): callbacks by request code (a), static ones (c) under lock b; TaskDispatcher.onActivityResult reads them.
package com.facebook.internal;

import core.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the maps and lock; the SDK's registerCallback and onActivityResult are absent.
 */
public final class CallbackManagerImpl implements sdk.ResultRegistry {
    public static final Object b = new Object();
    public static final Map<Integer, ResultCallback> c = new HashMap<>();
    public final Map<Integer, ResultCallback> a = new HashMap<>();
}
