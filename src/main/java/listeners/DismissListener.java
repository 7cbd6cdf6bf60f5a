/*
 * Any button index gives the same result, and mode is kept without changing the dismiss.
 */
package listeners;

import android.content.DialogInterface;

/** Dialog button that only closes the dialog. */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
