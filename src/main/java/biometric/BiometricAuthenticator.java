/*
 * Starts a biometric prompt for an activity. It first checks the title and negative button text,
 * then builds prompt info, and wraps the activity, this authenticator's executor and the caller's
 * callback in a LauncherHolder. Next it finds or adds the tagged BiometricFragment and stores the
 * prompt info on the fragment's view model. It then picks one of three launch paths from the
 * device checks and the view model's p flag. Bad arguments throw IllegalArgumentException before
 * any UI work; a missing fragment manager or client context is only logged, and the method returns
 * without calling the callback itself.
 */
package biometric;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.r_2;
import androidx.biometric.BiometricFragment;
import androidx.biometric.j0_2;
import androidx.biometric.o_2;
import androidx.biometric.s_2;
import androidx.biometric.BiometricManager;
import androidx.biometric.v_2;
import androidx.biometric.w_2;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import auth.AuthCallback;

import authenticators.AuthenticatorChecks;

import com.pcso.elotto.R;

import device.DeviceConfig;

import dispatch.HandlerExecutor;

import launcher.LauncherHolder;

public final class BiometricAuthenticator implements Authenticator {
    public final Handler handler = new Handler();
    /**
     * The executor is built around this instance and is handed to the LauncherHolder together with
     * the callback wrapper.
     */
    public final HandlerExecutor executor = new HandlerExecutor(this, 1);

    @Override
    public void authenticate(Context context, r_2 biometricConfig, final AuthCallback callback) {
        String title = (String) biometricConfig.c;
        String negativeButtonText = (String) biometricConfig.f_3;
        // Always 0 here, so both the combination check and the prompt info receive 0.
        int allowedAuthenticators = 0;
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }

        if (!AuthenticatorChecks.isSupportedCombination(allowedAuthenticators)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API "
                    + Build.VERSION.SDK_INT + ": " + String.valueOf(allowedAuthenticators));
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(negativeButtonText);

        // Title and negative text are passed in, the two null slots stay empty, and the two flags
        // are fixed at true and false.
        v_2 promptInfo = new v_2(
                title, null,
                null, negativeButtonText,
                true, false,
                allowedAuthenticators
        );

        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;

        LauncherHolder launcherHolder = new LauncherHolder(
                activity, executor,
                new w_2(
                        callback,
                        1)
        );

        String error;
        // A null manager skips all launch work and falls through to the log message at the end of
        // the method.
        FragmentManager fragmentManager = (FragmentManager) launcherHolder.value;
        if (fragmentManager != null) {
            // When L() is true the prompt is not started and the after-onSaveInstanceState message
            // is logged instead.
            if (!fragmentManager.L()) {
                FragmentManager fragmentManager2 = (FragmentManager) launcherHolder.value;
                // Looking the fragment up by tag first means a repeated call reuses the existing
                // fragment instead of adding a second one.
                BiometricFragment fragment = (BiometricFragment) fragmentManager2.B("androidx.biometric.BiometricFragment");
                if (fragment == null) {
                    fragment = new BiometricFragment();
                    FragmentManager fragmentManager3 = (FragmentManager) launcherHolder.value;
                    androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager3);
                    // The new fragment is added under the same tag the lookup uses, so later calls
                    // find it.
                    fragmentTransaction.e(0, fragment, "androidx.biometric.BiometricFragment", 1);
                    fragmentTransaction.d(true);
                    fragmentManager = fragmentManager3;
                    fragmentManager.w(true);
                    fragmentManager.C();
                }
                if (LauncherHolder.findContext(fragment) != null) {
                    BiometricViewModel viewModel = fragment.f0();
                    if (viewModel == null) {
                        error = "Not launching prompt. View model was null.";
                    } else {
                        // The view model is filled before any launch path runs, so each path sees
                        // this call's prompt info; k gets the confirm-password string only when
                        // g0() is true.
                        viewModel.f = promptInfo;
                        viewModel.g = null;
                        viewModel.k = fragment.g0() ? fragment.v(R.string.confirm_device_credential_password) : null;
                        Context context1 = fragment.o();
                        // 0 selects the normal launch paths; any other value takes the i0() path
                        // with n set.
                        int modality = 0;
                        // On API 29 the fragment's context must pass at least one of these device checks
                        if (Build.VERSION.SDK_INT == 29) {
                            // A null context1 makes both j0_2 checks false, so only
                            // hasIrisHardware can pass; if nothing passes, both flags stay false
                            // and modality becomes 1.
                            boolean hasIrisOrFingerprintHardware = DeviceConfig.hasIrisHardware(context1) || Build.VERSION.SDK_INT >= 29 && context1 != null &&
                                    context1.getPackageManager() != null &&
                                    j0_2.a(context1.getPackageManager());
                            boolean hasFaceHardware =
                                    Build.VERSION.SDK_INT >= 29 && context1 != null &&
                                    context1.getPackageManager() != null &&
                                    j0_2.b(context1.getPackageManager());
                            if (!hasIrisOrFingerprintHardware && !hasFaceHardware) {
                                modality = 1;
                            }
                        }
                        // This runs only when the API 29 test left modality at 0; any nonzero
                        // result from a() selects the i0() path.
                        if (modality == 0 && fragment.g0()) {
                            BiometricManager buildBiometricManagerCompat = new BiometricManager(new s_2(context1, 0));
                            if (buildBiometricManagerCompat.a() != 0) {
                                modality = 1;
                            }
                        }
                        if (modality != 0) {
                            viewModel.n = true;
                            fragment.i0();
                        } else if (viewModel.p) {
                            // With p set, the launch is deferred: an o_2 for this fragment is
                            // posted on the fragment's handler to run 600 ms later.
                            Handler handler = (Handler) fragment.k0.value;
                            o_2 runnable = new o_2(fragment);
                            handler.postDelayed(runnable, 600L);
                        } else {
                            fragment.n0();
                        }
                        // Reaching here means a launch path was taken, so nothing is logged.
                        error = null;
                    }
                } else {
                    error = "Not launching prompt. Client context was null.";
                }
                // Both branches return. error only decides whether an error is logged.
                if (error != null) {
                    Log.e("BiometricFragment", error);
                    return;
                }
                return;
            }
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
    }
}
