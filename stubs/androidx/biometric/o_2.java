// Stand-in for AndroidX's BiometricFragment.ShowPromptForAuthenticationRunnable.
package androidx.biometric;

public final class o_2 implements Runnable {
    /**
     * Held strongly here; AndroidX holds a weak reference.
     */
    public final BiometricFragment fragment;

    public o_2(BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.n0();
    }
}
