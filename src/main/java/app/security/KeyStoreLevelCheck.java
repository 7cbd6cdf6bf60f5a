/*
 * A SecretKeyCheck for API 31 and up. Availability comes from the key's security level, and
 * security comes from evaluateKey.
 */
package app.security;

import java.security.KeyStore;

public final class KeyStoreLevelCheck extends SecretKeyCheck {

    @Override
    public final boolean isAvailable() throws GeneralCryptoException {
        int level = getKeyInfo().getSecurityLevel();
        // Only -1, 1 and 2 count as available. A level of 0, or any other value, gives false.
        return level == -1 || level == 1 || level == 2;
    }

    @Override
    public final boolean isSecure() throws GeneralCryptoException {
        return evaluateKey();
    }

    protected KeyStoreLevelCheck(NamedDigest digests, KeyStore keyStore) {
        super(digests, keyStore);
    }
}
