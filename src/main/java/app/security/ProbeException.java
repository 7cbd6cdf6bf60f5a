/*
 * Abstract checked exception carrying an integer error code; the no-argument form has no message
 * and code -7779.
 */
package app.security;

public abstract class ProbeException extends Exception {
    public final int errorCode;

    public ProbeException() {
        super((String) null);
        this.errorCode = -7779;
    }

    public ProbeException(final int errorCode, final String message, final Exception exception) {
        super(message, exception);
        this.errorCode = errorCode;
    }
}
