// Stand-in for AndroidX's BiometricPrompt.PromptInfo under its shrunk name.
package androidx.biometric;

public final class v_2 {
    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence negativeText;
    public final boolean deviceCredentialAllowed;

    /**
     * Drops subtitle, confirmation and authenticators, which AndroidX's PromptInfo keeps.
     */
    public v_2(CharSequence title, CharSequence subtitle, CharSequence description, CharSequence negativeText,
            boolean confirmationRequired, boolean deviceCredentialAllowed, int allowedAuthenticators) {
        this.title = title;
        this.description = description;
        this.negativeText = negativeText;
        this.deviceCredentialAllowed = deviceCredentialAllowed;
    }
}
