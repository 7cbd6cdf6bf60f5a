/*
 * Mutates the passed builder and returns its whole contents: "a" plus "b" and ')' gives "ab)".
 */
package text;

public final class StringBuilders {

    public static String appendAndClose(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
