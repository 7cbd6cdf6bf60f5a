/*
 * Holds the settings a BiometricDialog copies in its constructor; callers set the public fields
 * after construction. Defaults are the BiometricDialogStyle theme, cancelable true and background
 * 0, which hides the icon.
 */
package biometric;

import android.content.Context;
import android.content.DialogInterface;

import callback.DialogCallback;

import com.pcso.elotto.R;

final public class BiometricDialogBuilder {
    final public int styleRes;
    final public Context context;
    public DialogCallback callback;
    public DialogInterface.OnDismissListener dismissListener;
    public String title;
    public String topText;
    public int backgroundRes = 0;
    public boolean cancelable = true;

    public BiometricDialogBuilder(Context context) {
        this.styleRes = R.style.BiometricDialogStyle;
        this.cancelable = true;
        this.context = context;
    }
}
