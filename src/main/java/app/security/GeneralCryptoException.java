/*
 * A ProbeException that carries either no details, or a code, a message and a cause.
 */
package app.security;

public final class GeneralCryptoException extends ProbeException {
    public GeneralCryptoException() {
    }

    public GeneralCryptoException(int code, String message, Exception cause) { super(code, message, cause);
    }
}
