/*
 * Shared by MainActivity and ImageUploadHandler. The activity stores the WebView here.
 * onActivityResult answers filePathCallback, using imageUri for request 2, and then clears it.
 */
package state;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

/** The web screen's state: the page's WebView, its full-screen flag and the file chooser's pending callback and photo. */
public final class WebScreenState {
    public final MutableLiveData<ValueCallback<Uri[]>> filePathCallback = new MutableLiveData<>();
    public final MutableLiveData<Uri> imageUri = new MutableLiveData<>();
    /**
     * Starts at false, so observers read a value before any change.
     */
    public final MutableLiveData<Boolean> fullScreen = new MutableLiveData<>(false);
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
