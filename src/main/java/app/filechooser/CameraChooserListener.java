/*
 * Reopens the camera chooser from a dialog button, passing on the WebView's pending callback.
 */
package app.filechooser;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

/**
 * Camera and Retry button handler. It starts the camera chooser with the same WebView callback, so
 * the original request still gets the result.
 */
public final class CameraChooserListener implements DialogInterface.OnClickListener {
    public final ImageUploadHandler owner;
    public final ValueCallback callback;

    public CameraChooserListener(ImageUploadHandler imageUploadHandler, ValueCallback valueCallback) {
        this.owner = imageUploadHandler;
        this.callback = valueCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The stored callback is handed on untouched, so the chooser answers the same request.
        this.owner.openCameraChooser(this.callback);
    }
}
