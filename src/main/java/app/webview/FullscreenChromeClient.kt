/*
 * A WebChromeClient that sends file chooser requests to the activity's file chooser and opens
 * popup windows in new WebViews. It shows fullscreen video by laying the page's custom view over
 * the window's decor view, and asks about geolocation with a dialog. enterFullscreen saves the
 * system UI flags, orientation and callback that exitFullscreen restores and clears. The two calls
 * must pair, because exitFullscreen needs the callback that only enterFullscreen sets. Each toggle
 * also posts a FullscreenToggleRunnable to the main looper, with 1 on entering and 0 on exiting.
 */
package app.webview

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import app.browser.PopupWebViewClient
import app.filechooser.CameraChooserListener
import app.filechooser.CancelListener
import app.filechooser.PermissionDialogListener

import com.pcso.elotto.MainActivity
import com.pcso.elotto.R

class FullscreenChromeClient(
    private val activity: MainActivity
) : WebChromeClient() {

    /**
     * This is set together with customViewCallback in enterFullscreen and cleared in
     * exitFullscreen; non-null means fullscreen is showing.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * These are captured on entering fullscreen so exiting can put them back.
     */
    private var originalSystemUiVisibility: Int = 0
    private var originalOrientation: Int = 0

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Only MODE_OPEN requests go straight to the camera chooser; any other mode, or null
        // params, gets the Album/Camera dialog.
        val openCamera = fileChooserParams?.let { it.mode == FileChooserParams.MODE_OPEN } ?: false
        activity.fileChooser?.also {
            if(openCamera)
                it.openCameraChooser(filePathCallback)
            else {
                // The callback is kept in the chooser state because the Album listener receives
                // only the chooser and 1, not the callback.
                it.chooserState.filePathCallback.value = filePathCallback
                AlertDialog.Builder(it.activity)
                    .setMessage("Upload an image.")
                    .setPositiveButton("Album", PermissionDialogListener(it, 1))
                    .setNegativeButton("Camera", CameraChooserListener(it, filePathCallback))
                    .setOnCancelListener(CancelListener(it, 1))
                    .show()
            }
        }
       // Returning true tells WebView that this client takes charge of the chooser request, even
       // when no fileChooser exists.
       return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Any exception here, for example from a null message, is swallowed, and true is still
        // returned.
        try {
            val popupView = WebView(activity)
            // WebView passes a transport in the message; setting the new view on it and sending
            // the message hands the popup window to that view.
            val transport = resultMsg!!.obj as WebView.WebViewTransport
            transport.webView = popupView
            resultMsg.sendToTarget()
            popupView.setWebViewClient(PopupWebViewClient(activity))
        } catch(e: Exception) {

        }
        return true
    }

    override fun onHideCustomView() {
        exitFullscreen()
    }

    fun exitFullscreen() {
        Handler(Looper.getMainLooper()).post(FullscreenToggleRunnable(activity, 0))
        // Restore the original system UI visibility and orientation
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
        activity.requestedOrientation = originalOrientation
        // The !! throws if no enterFullscreen ran first, because only that call sets the callback.
        customViewCallback!!.onCustomViewHidden()
        // This runs after the saved orientation is restored, so the final requested orientation is
        // always portrait.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        customViewCallback = null
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
        enterFullscreen(view, callback!!)
    }

    fun enterFullscreen(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        Handler(Looper.getMainLooper()).post(FullscreenToggleRunnable(activity, 1))
        // A show while a view is already up ends the current one instead of showing the new view,
        // and tells the new view's callback that it is hidden.
        if (customView != null) {
            exitFullscreen()
            paramCustomViewCallback.onCustomViewHidden()
        } else {
            // Save the original system UI visibility and orientation
            customView = paramView
            // These values are saved only on the first show, so a second show cannot overwrite
            // them with fullscreen values.
            originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            originalOrientation = activity.requestedOrientation
            customViewCallback = paramCustomViewCallback

            // Set the new system UI visibility and orientation
            (activity.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // These flags hide the status and navigation bars and lay content out behind them;
            // IMMERSIVE keeps the bars hidden until the user swipes.
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // While fullscreen, the video follows the device sensor's rotation.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        val permissionCallback = callback!!
        // Every way out of the dialog answers the callback; the false retain flag means the choice
        // is not remembered for later requests.
        AlertDialog.Builder(activity)
            .setMessage("Allow ${origin ?: "this page"} to access your location?")
            .setPositiveButton("Allow") { _, _ -> permissionCallback.invoke(origin, true, false) }
            .setNegativeButton("Deny") { _, _ -> permissionCallback.invoke(origin, false, false) }
            .setOnCancelListener { permissionCallback.invoke(origin, false, false) }
            .show()
    }

    /**
     * WebView uses this bitmap as the poster for videos that have none.
     */
    override fun getDefaultVideoPoster(): Bitmap? = loadDefaultPoster()

    fun loadDefaultPoster(): Bitmap? {
        return BitmapFactory.decodeResource(activity.resources, R.drawable.video_poster)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
