/*
 * Wraps a NoSuchAlgorithmException as a ProbeException with the fixed code -8884 and a message.
 */
package app.security;

import java.security.NoSuchAlgorithmException;

public final class CryptoException extends ProbeException {
    public CryptoException(String message, NoSuchAlgorithmException cause) {
        super(-8884, message, cause);
    }
}
