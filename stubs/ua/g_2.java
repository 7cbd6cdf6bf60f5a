// Stand-in for the shrunk Kotlin intrinsics helper that the code calls as ua.g_2; hands on to kotlin.jvm.internal.Intrinsics.
package ua;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
