/*
 * Two outcomes, CLEAR and DETECTED, in that declaration order.
 */
package app.security;

public enum ResultState {
    CLEAR, DETECTED
}
