/*
 * Dialog button handler whose mode picks one of three actions, and whose target must match that
 * mode. Mode 0 expects an ImageUploadHandler and opens this app's details settings. Mode 1 expects
 * an ImageUploadHandler and opens an image picker. Any other value expects an i_2 and refreshes
 * its dialog content. Each handler casts target, so a mismatched pair throws ClassCastException
 * when the button is clicked.
 */
package app.filechooser;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.pcso.elotto.MainActivity;

import v4.i_2;
import v4.q_2;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionDialogListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    private final void refreshDialogContent(DialogInterface dialogInterface, int i) {
        i_2 dialogFragment = (i_2) this.target;
        int unusedValue = i_2.L0;
        // The view from i0(false) replaces v0's content only when v0 is non-null. p0 is called
        // with K0 only when K0 is set.
        View view = dialogFragment.i0(false);
        Dialog dialog = dialogFragment.v0;
        if (dialog != null) {
            dialog.setContentView(view);
        }
        q_2 pendingValue = dialogFragment.K0;
        if (pendingValue != null) {
            dialogFragment.p0(pendingValue);
        }
    }

    private final void openAppSettings(DialogInterface dialogInterface, int i) {
        ImageUploadHandler imageUploadHandler = (ImageUploadHandler) this.target;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = imageUploadHandler.activity;
        // The "package:" Uri points the details settings screen at this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    private final void openImagePicker(DialogInterface dialogInterface, int i) {
        ImageUploadHandler imageUploadHandler = (ImageUploadHandler) this.target;
        MainActivity mainActivity = imageUploadHandler.activity;
        // Uses the same storage gate as ImageUploadHandler.openCameraChooser: the picker opens
        // below API 30 or when all-files access is granted.
        if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            // Request code 3: gallery image pick
            mainActivity.startActivityForResult(intent, 3);
            return;
        }
        Intent intent2 = new Intent();
        intent2.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent2.setData(Uri.parse("package:" + mainActivity.getPackageName()));
        // Cancels the page's pending chooser callback before sending the user to the all-files
        // access settings screen.
        imageUploadHandler.cancelPendingCallback();
        mainActivity.startActivity(intent2);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is passed along, but none of the three handlers reads it.
        switch (this.mode) {
            case 0:
                openAppSettings(dialogInterface, i);
                return;
            case 1:
                openImagePicker(dialogInterface, i);
                return;
            default:
                refreshDialogContent(dialogInterface, i);
                return;
        }
    }
}
