/*
 * Reads a Base64 public key stored under one fixed name in a HashedPrefStore and rebuilds it as a
 * PublicKey from its X.509 encoding. It returns null when the value is missing or the key cannot
 * be built.
 */
package app.security;

import android.content.Context;
import android.util.Base64;

import decoding.StringDecoder;
import logging.LogUtil;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class PublicKeyLoader {
    public final HashedPrefStore storage;

    static {
        LogUtil.log("1C37150F995BE53DA713747DDA62AFAB4F69", "1CE2DB82C5ABC5865E468A1BDBA4C95E02CA");
    }

    public PublicKeyLoader(Context context) {
        storage = new HashedPrefStore(context);
    }

    public final PublicKey loadPublicKey() {
        if (storage.getValue(StringDecoder.decode(StringDecoder.parse("1CE2DB82C5ABC5865E468A1BDBA4C95E02CA"))) == null) {
            return null;
        }
        // The value is fetched a second time rather than reused from the null check. Flag 2 is
        // Base64.NO_WRAP, so the stored text is expected without line breaks.
        byte[] bytes = Base64.decode(storage.getValue(StringDecoder.decode(StringDecoder.parse("1CE2DB82C5ABC5865E468A1BDBA4C95E02CA"))), 2);
        try {
            return KeyFactory.getInstance(StringDecoder.decode(StringDecoder.parse("2C0D3A"))).generatePublic(new X509EncodedKeySpec(bytes));
        } catch (Exception ex) {
            return null;
        }
    }
}
