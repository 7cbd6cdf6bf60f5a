/*
 * Checks the running app's signing certificate and package name against the values held in config.
 * initialize runs a TaskDispatcher of kind 3 bound to this detector and the context through
 * BaseCheck.runTimed, and passes the outcome to the policy under "signature". computeSignatureHash
 * is the static helper that turns one certificate into a comparable string.
 */
package app.security;

import android.content.Context;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Signing certificate and package name of the running app against the configured ones.
public final class SignatureCheck extends BaseDetector {
    public static final int TYPE = 0;
    public final ModeValues config;

    public SignatureCheck(ThreatReporter threatReporter, DeviceChecker bitManager, BroadcastRequester check, ModeValues config, EmojiProcessor keyVault) {
        super(threatReporter, bitManager, check);
        this.config = config;
    }

    /**
     * Hashes the certificate's encoded bytes with SHA-256 and Base64-encodes the digest without
     * line breaks. The 32-byte digest always becomes 44 characters ending in one "=".
     */
    public static String computeSignatureHash(Signature signature) throws CryptoException {
        try {
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    @Override
    public final void initialize(Context context) {
        policy.handle(this, "signature", BaseCheck.runTimed(new TaskDispatcher(3, this, context)));
    }
}
