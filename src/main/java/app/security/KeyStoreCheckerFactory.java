/*
 * Opens the platform key store and wraps it in a key provider picked by Android API level. Every
 * provider gets a NamedDigest built from the same name. A failure while loading the store becomes
 * a GeneralCryptoException with code -7772. API 31 and up returns KeyStoreLevelCheck, API 28 to 30
 * returns SecretKeyCheck, and anything older returns KeyStoreKeyProvider.
 */
package app.security;

import android.os.Build;

import decoding.StringDecoder;
import logging.LogUtil;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public abstract class KeyStoreCheckerFactory {
    static {
        LogUtil.log("4D6F180EC707E453A048763E826EAF971E3D6F44AF56D54C66BCD9B7661654261D3D4B5BC70DBA5BA445226D843DF3C51734644CA65F894F62BC8AE06A145826", "3F1B28");
    }

    /**
     * Pairs the given name with three fixed decoded strings. Each call builds a new NamedDigest.
     */
    public static NamedDigest createKeyStoreConfig(String name) {
        String first = StringDecoder.decode(StringDecoder.parse("3F1B28"));
        String second = StringDecoder.decode(StringDecoder.parse("3D1C38"));
        String third = StringDecoder.decode(StringDecoder.parse("30312B0A9451EB0CA1"));

        return new NamedDigest(name, first, second, third);
    }

    public static KeyStoreKeyProvider createKeyStoreChecker() throws GeneralCryptoException {
        KeyStore store;
        try {
            store = KeyStore.getInstance(StringDecoder.decode(StringDecoder.parse("3F301F199F5CE629A304437BDA79AE")));
            // load(null) sets up the store with no input stream and no password. It must succeed
            // before a provider is built, because a failure leaves the method through the catch
            // below.
            store.load(null);
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException error) {
            // The original exception becomes the cause, so callers can still see which of the four
            // load failures happened.
            throw new GeneralCryptoException(-7772, StringDecoder.decode(StringDecoder.parse("3B2C09048215F50AAF11752FD964AA904F633A5DD62CBF")), error);
        }

        // The checks run newest first. An API 33 device takes this branch and never reaches the
        // API 28 test below.
        if (Build.VERSION.SDK_INT >= 31) return new KeyStoreLevelCheck(
                createKeyStoreConfig(StringDecoder.decode(StringDecoder.parse("4D6F180EC707E453A048763E826EAF971E3D6F44AF56D54C66BCD9B7661654261D3D4B5BC70DBA5BA445226D843DF3C51734644CA65F894F62BC8AE06A145826"))),
                store
        );

        if (Build.VERSION.SDK_INT >= 28) return new SecretKeyCheck(
                createKeyStoreConfig(StringDecoder.decode(StringDecoder.parse("4D6F180EC707E453A048763E826EAF971E3D6F44AF56D54C66BCD9B7661654261D3D4B5BC70DBA5BA445226D843DF3C51734644CA65F894F62BC8AE06A145826"))),
                store
        );

        // The fallback for devices below API 28 uses the same name argument as the two branches
        // above.
        return new KeyStoreKeyProvider(
                createKeyStoreConfig(StringDecoder.decode(StringDecoder.parse("4D6F180EC707E453A048763E826EAF971E3D6F44AF56D54C66BCD9B7661654261D3D4B5BC70DBA5BA445226D843DF3C51734644CA65F894F62BC8AE06A145826"))),
                store
        );
    }
}
