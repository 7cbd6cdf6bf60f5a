// Stand-in for the shrunk Kotlin equality helper called as debug.DebugFlags; hands on to kotlin.jvm.internal.Intrinsics.
package debug;

import kotlin.jvm.internal.Intrinsics;

public final class DebugFlags {
    public static boolean isEnabled(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
