package app.filechooser;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

/**
 * Retry button handler. It starts the camera chooser again with the same WebView callback, so the
 * original request still gets the result.
 */
public final class FileChooserRetryListener implements DialogInterface.OnClickListener {
    public final ImageUploadHandler owner;
    public final ValueCallback callback;

    public FileChooserRetryListener(ImageUploadHandler imageUploadHandler, ValueCallback valueCallback) {
        this.owner = imageUploadHandler;
        this.callback = valueCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImageUploadHandler imageUploadHandler = this.owner;
        ValueCallback valueCallback = this.callback;
        imageUploadHandler.openCameraChooser(valueCallback);
    }
}
