// Stand-in for a shrunk string-builder helper: a builder holding the three parts.
package text;

public final class TextUtil {
    public static StringBuilder builderOf(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
