/*
 * Four outcomes of the root check, in declaration order.
 */
package app.security;

public enum RootStatus {
    SAFE, SAFE_UNCONFIRMED, UNSAFE, CHECK_FAILED
}
