// Stand-in for AndroidX's BiometricFragment: shows the platform BiometricPrompt and hands its result to the client callback.
package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * n0 sets only the title and negative button and uses a fresh CancellationSignal, so subtitle,
 * description and crypto objects never reach the prompt, unlike AndroidX.
 */
public class BiometricFragment extends Fragment {
    public final HandlerHolder k0 = new HandlerHolder();

    public static final class HandlerHolder {
        public final Object value = new Handler(Looper.getMainLooper());
    }

    public BiometricViewModel f0() {
        return host == null ? null : BiometricViewModel.of(host);
    }

    public boolean g0() {
        return Build.VERSION.SDK_INT <= 28 && f0().f.deviceCredentialAllowed;
    }

    // Confirms with the device credential instead of a biometric.
    public void i0() {
        KeyguardManager keyguard = (KeyguardManager) host.getSystemService(Context.KEYGUARD_SERVICE);
        host.startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(f0().f.title, f0().f.description), 1);
    }

    public void n0() {
        BiometricViewModel model = f0();
        CharSequence negativeText = model.k != null ? model.k : model.f.negativeText;
        new BiometricPrompt.Builder(host)
                .setTitle(model.f.title)
                .setNegativeButton(negativeText, model.executor,
                        (dialog, which) -> model.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, negativeText))
                .build()
                .authenticate(new CancellationSignal(), model.executor, model.callback);
    }
}
