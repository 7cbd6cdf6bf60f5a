/*
 * Reports whether the key that KeyStoreKeyProvider loads is usable. Two specific error codes count
 * as false.
 */
package app.security;

import java.security.KeyStore;

public class SecretKeyCheck extends KeyStoreKeyProvider {
    protected SecretKeyCheck(NamedDigest digests, KeyStore keyStore) {
        super(digests, keyStore);
    }

    // True when the stored key is there and still loads; false when it is missing or was invalidated.
    public final boolean evaluateKey() throws GeneralCryptoException {
        try {
            loadSecretKey();
            return true;
        } catch (GeneralCryptoException e) {
            // Any other error code is rethrown unchanged, so the caller must still handle
            // GeneralCryptoException.
            if (e.errorCode == -7778 || e.errorCode == -7779) {
                return false;
            }
            throw e;
        }
    }
}
