// Stand-in for the shrunk kotlin.text.StringsKt calls; hands on to the Kotlin stdlib.
package app.util;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtil {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List split(CharSequence text, String[] delimiters, int ignoreCase, int limit) {
        return StringsKt.split(text, delimiters, ignoreCase != 0, limit);
    }
}
