/*
 * UTF-8 conversion in both directions. i encodes a string to bytes, and g decodes the bytes back,
 * so g(i(s)) returns text equal to s for well-formed input.
 */
package bb;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static byte[] i(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String g(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
