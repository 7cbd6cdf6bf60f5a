/*
 * Contract for components that report whether they are available and whether they are secure;
 * either query may throw GeneralCryptoException.
 */
package app.security;

public interface Checkable {

    boolean isAvailable() throws GeneralCryptoException;

    boolean isSecure() throws GeneralCryptoException;
}
