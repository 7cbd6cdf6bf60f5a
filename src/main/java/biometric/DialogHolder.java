/*
 * Mutable slot for one BiometricDialog; the field is null until something assigns it.
 */
package biometric;

public final class DialogHolder {
    public BiometricDialog dialog;
}
