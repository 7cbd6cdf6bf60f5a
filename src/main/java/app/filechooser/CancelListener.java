/*
 * Ends a pending file-chooser request when its dialog is cancelled.
 */
package app.filechooser;

import android.content.DialogInterface;

/** Cancelling the upload dialog answers the page's file chooser with no file. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ImageUploadHandler owner;
    public final int mode;

    public CancelListener(ImageUploadHandler owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Leaving this out would keep the page's chooser waiting for an answer.
        owner.cancelPendingCallback();
    }
}
