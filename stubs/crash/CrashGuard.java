// Stand-in for the Facebook SDK's CrashShieldHandler: an object that threw once is marked crashing.
package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handle(Object o, Throwable e) {
        // Marks even with the SDK's crash shield off, and reports nothing.
        crashing.add(o);
    }
}
