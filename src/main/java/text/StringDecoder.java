/*
 * decode turns a String into its UTF-8 bytes and asString turns them back, so asString(decode(s))
 * equals s.
 */
package text;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String asString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
