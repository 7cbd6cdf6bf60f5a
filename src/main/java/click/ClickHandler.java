/*
 * Turns a tap on the biometric dialog's top text into a dismiss request. The request goes to the
 * dialog's callback when one is set.
 */
package click;

import android.view.View;

import biometric.BiometricDialog;

/** Click on the dialog's top text: asks the dialog's callback to close it. */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // owner must be a BiometricDialog; any other object makes this cast throw
        // ClassCastException.
        BiometricDialog dialog = (BiometricDialog) owner;
        // A dialog with no callback ignores the tap.
        if (dialog.callback != null) {
            dialog.callback.onDismissRequested();
        }
    }
}
