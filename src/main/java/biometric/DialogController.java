/*
 * Shows a BiometricDialog built from the config's title and top text, then starts a fingerprint
 * scan tied to a new CancelSignal. The dialog is stored in a DialogHolder that is also placed on
 * the config, so other code can reach it. The dismiss listener wraps this controller, which links
 * closing the dialog to the scan. Success or error dismisses the dialog and then reports through
 * the AuthCallback.
 */
package biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.widget.r_2;

import app.security.TaskDispatcher;
import auth.AuthCallback;
import signal.CancelSignal;

/**
 * Fingerprint login in the app's own dialog (below API 28, where the platform prompt is missing):
 * closing the dialog cancels the scan.
 */
public final class DialogController implements Authenticator {
    public CancelSignal cancelSignal;
    public DialogHolder dialogHolder;

    @Override
    public void authenticate(Context context, r_2 config, final AuthCallback callback) {
        // Each call replaces the previous signal and holder, so the fields always refer to the
        // most recent authentication.
        cancelSignal = new CancelSignal();
        dialogHolder = new DialogHolder();
        BiometricDialogBuilder builder = new BiometricDialogBuilder(context);
        builder.title = (String) config.c;
        builder.topText = (String) config.f_3;
        builder.callback = new TaskDispatcher(0, this, config);
        builder.dismissListener = new BiometricDismissListener(this);
        final BiometricDialog dialog = new BiometricDialog(builder);
        dialogHolder.dialog = dialog;
        // The holder is attached to the config before show, so the dialog is reachable through the
        // config while it is visible.
        config.g_3 = dialogHolder;
        dialog.show();
        // No crypto object and flags 0, so the scan only confirms a matching fingerprint.
        context.getSystemService(FingerprintManager.class).authenticate(null, cancelSignal.signal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // The dialog is dismissed before the callback runs, so the callback never
                        // sees it still showing.
                        dialog.dismiss();
                        callback.onResult(true, null);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        dialog.dismiss();
                        callback.onResult(false, String.valueOf(errString));
                    }
                }, null);
    }
}
