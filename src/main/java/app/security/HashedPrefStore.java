/*
 * Stores string values in SharedPreferences under a Base64 digest of each key, while still reading
 * values kept under the plain key. On construction it opens the store through PrefsStore with a
 * fixed name and KEYS, deletes a file under the parent of the files directory if one exists, and
 * removes one hashed entry. putValue and getValue both pass keys through hash, so a value written
 * by one is found by the other.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.text.Charsets;
import strings.StringDecoder;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

public class HashedPrefStore extends PrefsStore {

    /**
     * Key names passed to the PrefsStore constructor; filled in the static block.
     */
    public static final String[] KEYS;

    public HashedPrefStore(Context context) {
        super(context, StringDecoder.decode(StringDecoder.fromEncoded("")), KEYS);
        // A failed deletion is caught, so construction goes on to the preference cleanup;
        // Files.delete needs API level 26.
        try {
            File file = new File(context.getFilesDir().getParent() + PrefsStore.dirPath + StringDecoder.decode(StringDecoder.fromEncoded("")) + StringDecoder.decode(StringDecoder.fromEncoded("")));
            if (file.exists()) {
                Files.delete(file.toPath());
            }
        } catch (Exception e) {
            new GeneralCryptoException(-7774, StringDecoder.decode(StringDecoder.fromEncoded("")), e);
        }
        // Removes the hashed form of a fixed key; apply writes to disk asynchronously.
        String strHash = hash(StringDecoder.decode(StringDecoder.fromEncoded("")));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(strHash);
        editor.apply();
    }

    // Falls back to the plain key if hashing fails.
    public static String hash(String str) {
        // Digests the key's UTF-8 bytes with the algorithm named by the decoded string and
        // Base64-encodes the result with flag 2 (NO_WRAP), so the stored key has no line breaks.
        try {
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(StringDecoder.fromEncoded("")));
            messageDigest.update(bytes, 0, bytes.length);
            str = Base64.encodeToString(messageDigest.digest(), 2);
        } catch (Exception ignored) {
        }
        return str;
    }

    /**
     * Writes only under the hashed key; an entry under the plain key of the same name is left in
     * place, and getValue prefers the hashed one.
     */
    public final void putValue(String str, String str2) {
        String strHash = hash(str);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(strHash, str2);
        editor.apply();
    }

    /**
     * Reads the hashed key first and falls back to the plain key, returning null when neither
     * exists.
     */
    public final String getValue(String str) {
        String strHash = hash(str);
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences.contains(strHash)) {
            return sharedPreferences.getString(strHash, null);
        }
        return sharedPreferences.getString(str, null);
    }

    static {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        StringDecoder.decode(StringDecoder.fromEncoded(""));

        KEYS = new String[]{StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")),
                StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded("")), StringDecoder.decode(StringDecoder.fromEncoded(""))};
    }
}
