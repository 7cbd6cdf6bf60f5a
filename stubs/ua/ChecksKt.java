// Stand-in for the shrunk Kotlin parameter-check helper called as ua.ChecksKt; hands on to kotlin.jvm.internal.Intrinsics.
package ua;

import kotlin.jvm.internal.Intrinsics;

public final class ChecksKt {

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
