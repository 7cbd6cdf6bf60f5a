/*
 * Drives photo selection for a WebView file chooser in MainActivity. A chooser request stores its
 * ValueCallback in the shared WebScreenState. openCameraChooser then checks storage and camera
 * permissions and either launches image capture into a new temp file or ends the request through
 * cancelPendingCallback. The state's imageUri holds the Uri the camera writes to.
 * showNotificationPrompt requests fine location and may show a dialog whose Open button hands this
 * handler to PermissionDialogListener in mode 0.
 */
package app.filechooser;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.ValueCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pcso.elotto.MainActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import k2.j0_2;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import listeners.DismissListener;

import state.WebScreenState;

public final class ImageUploadHandler {
    public final MainActivity activity;
    public final WebScreenState chooserState;

    public ImageUploadHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.chooserState = new WebScreenState();
    }

    public final File createImageFile() throws IOException {
        // The name prefix comes from the current local time. createTempFile adds its own unique
        // characters, so two calls in the same second still get distinct files.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Files go into the app's external Pictures directory returned by getExternalFilesDir.
        return File.createTempFile("ACME_".concat(format), ".jpg", this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static final void showNotificationPrompt(ImageUploadHandler imageUploadHandler) {
        boolean notificationsEnabled;
        Boolean promptEnabled = Boolean.TRUE;
        MainActivity mainActivity = imageUploadHandler.activity;
        // A nonzero result means the permission is not granted (PERMISSION_GRANTED is 0). The
        // request uses code 104 and does not wait for an answer before the notification check
        // runs.
        if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 104);
        }
        if (!Intrinsics.areEqual(promptEnabled, promptEnabled)) {
            return;
        }
        // The dialog appears only when j0_2.a returns false for field a of a new
        // NotificationManagerCompat.
        if (j0_2.a(new NotificationManagerCompat(mainActivity).a)) {
            notificationsEnabled = true;
        } else {
            notificationsEnabled = false;
        }
        if (!notificationsEnabled) {
            new AlertDialog.Builder(mainActivity).setMessage("Turn on notifications to receive the latest lottery results.").setPositiveButton("Open", new PermissionDialogListener(imageUploadHandler, 0)).setNegativeButton("Open later", new DismissListener(1)).setCancelable(false).show();
        }
    }

    public final void cancelPendingCallback() {
        ValueCallback valueCallback = this.chooserState.filePathCallback.getValue();
        if (valueCallback != null) {
            // Passing null tells the waiting chooser that no file was picked. The callback is then
            // cleared so it is never answered twice and a later request starts fresh.
            valueCallback.onReceiveValue(null);
        }
        this.chooserState.filePathCallback.setValue(null);
    }

    public final void openCameraChooser(ValueCallback<Uri[]> valueCallback) {
        // The callback is stored first so that every branch below can answer or cancel this same
        // callback.
        this.chooserState.filePathCallback.setValue(valueCallback);
        // On API 30 and above, capture goes ahead only with all-files access. Otherwise the
        // request is cancelled and the user is sent to that settings screen.
        if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != 0) {
                // Returns with the callback still stored and no capture intent launched. Request
                // code 101 identifies the camera permission request.
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 101);
                return;
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Proceeds only if some activity can handle image capture; else the page gets no file.
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                File file = null;
                try {
                    file = createImageFile();
                } catch (IOException e) {
                    // A failed file creation is only logged. The resulting null file then cancels
                    // the request below.
                    e.printStackTrace();
                }
                if (file != null) {
                    Uri photoUri = FileProvider.c(this.activity, file);
                    // The Uri from FileProvider.c is kept in imageUri and passed as the "output"
                    // extra, so the capture is written to that file.
                    this.chooserState.imageUri.setValue(photoUri);
                    intent.putExtra("output", photoUri);
                    // Request code 2: camera capture
                    this.activity.startActivityForResult(intent, 2);
                } else {
                    cancelPendingCallback();
                }
            } else {
                cancelPendingCallback();
            }
        } else {
            Intent intent2 = new Intent();
            intent2.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent2.setData(Uri.parse("package:" + this.activity.getPackageName()));
            // The request is cancelled before the user leaves for settings, so the page is not
            // left waiting.
            cancelPendingCallback();
            this.activity.startActivity(intent2);
        }
    }
}
