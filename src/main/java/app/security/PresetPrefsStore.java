/*
 * A PrefsStore tied to one fixed store name and a fixed list of entries. Both are decoded once,
 * when the class loads.
 */
package app.security;

import android.content.Context;

import decoding.StringDecoder;

public final class PresetPrefsStore extends PrefsStore {
    public static final String[] entries;

    static {
        // The encoded text here is the same one the constructor decodes later for the store name.
        StringDecoder.decode(StringDecoder.parse("2A3F17189556DD27BE09757DDB6AA7"));
        StringDecoder.decode(StringDecoder.parse("1B260F0E825BE30E991474"));
        // entries holds 37 decoded values. Identical encoded inputs sit at positions 9 and 10, 18
        // and 19, 27 and 28, and 36 and 37, so callers should not expect every entry to be
        // distinct.
        entries = new String[]{StringDecoder.decode(StringDecoder.parse("320E2F5E")), StringDecoder.decode(StringDecoder.parse("122E0F5D")), StringDecoder.decode(StringDecoder.parse("322E0F5D")), StringDecoder.decode(StringDecoder.parse("120E0F5D")), StringDecoder.decode(StringDecoder.parse("320E0F5D")), StringDecoder.decode(StringDecoder.parse("122E2F5D")), StringDecoder.decode(StringDecoder.parse("322E2F5D")), StringDecoder.decode(StringDecoder.parse("120E2F5D")), StringDecoder.decode(StringDecoder.parse("320E2F5D")), StringDecoder.decode(StringDecoder.parse("320E2F5D")), StringDecoder.decode(StringDecoder.parse("122E0F5C")), StringDecoder.decode(StringDecoder.parse("322E0F5C")), StringDecoder.decode(StringDecoder.parse("120E0F5C")), StringDecoder.decode(StringDecoder.parse("320E0F5C")), StringDecoder.decode(StringDecoder.parse("122E2F5C")), StringDecoder.decode(StringDecoder.parse("322E2F5C")), StringDecoder.decode(StringDecoder.parse("120E2F5C")), StringDecoder.decode(StringDecoder.parse("320E2F5C")), StringDecoder.decode(StringDecoder.parse("320E2F5C")), StringDecoder.decode(StringDecoder.parse("122E0F53")), StringDecoder.decode(StringDecoder.parse("322E0F53")), StringDecoder.decode(StringDecoder.parse("120E0F53")), StringDecoder.decode(StringDecoder.parse("320E0F53")), StringDecoder.decode(StringDecoder.parse("122E2F53")), StringDecoder.decode(StringDecoder.parse("322E2F53")), StringDecoder.decode(StringDecoder.parse("120E2F53")), StringDecoder.decode(StringDecoder.parse("320E2F53")), StringDecoder.decode(StringDecoder.parse("320E2F53")), StringDecoder.decode(StringDecoder.parse("122E0F52")), StringDecoder.decode(StringDecoder.parse("322E0F52")), StringDecoder.decode(StringDecoder.parse("120E0F52")), StringDecoder.decode(StringDecoder.parse("320E0F52")), StringDecoder.decode(StringDecoder.parse("122E2F52")), StringDecoder.decode(StringDecoder.parse("322E2F52")), StringDecoder.decode(StringDecoder.parse("120E2F52")), StringDecoder.decode(StringDecoder.parse("320E2F52")), StringDecoder.decode(StringDecoder.parse("320E2F52"))};
    }

    public PresetPrefsStore(Context context) {
        // Every instance hands this one shared array to PrefsStore. A write to its elements is
        // seen by every constructor that runs afterward, because the field is final but the array
        // is not.
        super(context, StringDecoder.decode(StringDecoder.parse("2A3F17189556DD27BE09757DDB6AA7")), entries);
    }
}
