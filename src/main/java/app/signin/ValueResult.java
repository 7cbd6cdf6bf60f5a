/*
 * Holds one untyped value, fixed at construction and exposed unchanged.
 */
package app.signin;

public final class ValueResult implements com.google.android.gms.common.api.s_2 {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
