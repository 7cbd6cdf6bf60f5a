/*
 * Has no members; loading the class runs three StringDecoder.decode calls in its static block.
 */
package app.security;

import strings.StringDecoder;

public final class StringResourcesHolder {

    static {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));
    }
}
