/*
 * Has no fields or methods. When the class loads, its static block passes fourteen encoded strings
 * through StringDecoder.decode, and none of the results is stored in this class, so the effect
 * lies only in what those decode calls do.
 */
package app.security;

import strings.StringDecoder;

public final class ConstantStrings {

    static {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
    }
}
