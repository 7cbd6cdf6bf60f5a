/*
 * Hosts the app's web page and the native services it calls. onCreate builds the WebView,
 * registers JsBridge as the page's Android object, lays a splash cover over the content and then
 * runs Startup. The bridge's three callbacks move to the UI thread to log in, open an address or
 * toggle the splash. Biometric, Google and Facebook logins all end in answerLogin, which calls a
 * named function in the page. WebScreenState is shared with ImageUploadHandler, and camera and
 * picker results come back through onActivityResult and onRequestPermissionsResult.
 */
package com.pcso.elotto;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.filechooser.CameraChooserListener;
import app.filechooser.CancelListener;
import app.filechooser.ImageUploadHandler;
import app.filechooser.NavigationBarColorUpdater;
import app.util.AppUtils;
import app.webview.FullscreenChromeClient;

import kotlin.Unit;

import login.JsBridge;
import login.LoginMethod;

import state.WebScreenState;

/**
 * The app's single screen: a WebView page joined to the native parts (JsBridge, FullscreenChromeClient,
 * ImageUploadHandler, the content screen).
 */
public class MainActivity extends FragmentActivity {

    public ViewModel viewModel;
    /**
     * permissionHelper and fileChooser hold the same ImageUploadHandler, set in onCreate.
     */
    public ImageUploadHandler permissionHelper;
    public ImageUploadHandler fileChooser;
    /**
     * Passed to TaskDispatcher when the page asks for Google sign-in.
     */
    public ActivityResultLauncher<Intent> googleSignInLauncher;
    public JsBridge jsBridge;
    /**
     * A full-screen colored cover over the content; JsBridge's third callback shows or hides it.
     */
    public View splash;

    /** The screen's view model; webController holds the page's WebView and its full-screen flag. */
    public static final class ViewModel {
        /**
         * This is the file chooser's own state object, so the WebView stored here is also the one
         * ImageUploadHandler sees.
         */
        public final WebScreenState webController;

        ViewModel(WebScreenState webController) {
            this.webController = webController;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chooser comes first because its chooserState becomes the view model's webController,
        // and that must exist before the WebView is stored in it.
        fileChooser = new ImageUploadHandler(this);
        permissionHelper = fileChooser;
        viewModel = new ViewModel(fileChooser.chooserState);
        WebView webView = new WebView(this);
        // Stored before anything loads, so loadStartPage, openUrl and answerLogin can reach the
        // page through the view model.
        viewModel.webController.webView = webView;
        // JavaScript must be on for the page to call the Android interface; DOM storage and
        // geolocation are opened to the page as well.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        // Bridge calls from the page arrive on the WebView's JavaScript thread, so each callback
        // posts its work to the UI thread before touching views; each returns Unit because it
        // implements a Kotlin function type.
        jsBridge = new JsBridge(this, (method, callbackName) -> {
            runOnUiThread(() -> login((LoginMethod) method, (String) callbackName));
            return Unit.INSTANCE;
        }, (method, url) -> {
            runOnUiThread(() -> openUrl((LoginMethod) method, (String) url));
            return Unit.INSTANCE;
        }, show -> {
            // show arrives boxed as Object; true makes the cover visible, and false removes it
            // from layout with GONE.
            runOnUiThread(() -> splash.setVisibility((Boolean) show ? View.VISIBLE : View.GONE));
            return Unit.INSTANCE;
        });
        // The page reaches the bridge as window.Android.
        webView.addJavascriptInterface(jsBridge, "Android");
        new NavigationBarColorUpdater(fileChooser, 0).run();
        // setContent replaces the content view with the Compose tree; the sign-in composable
        // reports back through onGoogleSignIn.
        ComponentActivityKt.setContent(this, () -> {
            AppUtils.ComposeGoogleSignIn((success, message) -> {
                onGoogleSignIn(success, message);
                return Unit.INSTANCE;
            });
            AppUtils.ComposeContentScreen();
            return Unit.INSTANCE;
        });
        // The splash is added after setContent, so it is drawn on top of the Compose content and
        // covers it until the bridge hides it.
        splash = new View(this);
        splash.setBackgroundColor(getColor(R.color.action_bar_color));
        addContentView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Startup runs last, once the WebView, bridge and splash all exist.
        app.setup.Startup.start(this);
    }

    /** Loads the page the app starts on. */
    public void loadStartPage(String url) {
        // Needs onCreate to have stored the WebView first.
        viewModel.webController.getWebView().loadUrl(url);
    }

    /** NEW_WEB opens the address in the app's WebView, NEW_BROWSER in an outside browser. */
    private void openUrl(LoginMethod method, String url) {
        // Any method other than NEW_WEB, login methods included, goes to the outside browser.
        if (method == LoginMethod.NEW_WEB) {
            viewModel.webController.getWebView().loadUrl(url);
        } else {
            // If no installed app handles ACTION_VIEW for this address, startActivity throws
            // ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 reads the photo address kept in state.imageUri; request 3 reads the picked
        // file's address from the result Intent.
        WebScreenState state = fileChooser.chooserState;
        ValueCallback<Uri[]> callback = state.filePathCallback.getValue();
        if (requestCode == 2 || requestCode == 3) {
            if (callback != null) {
                Uri uri = requestCode == 2 ? state.imageUri.getValue() : data == null ? null : data.getData();
                // The page's chooser callback is answered once; null means nothing was picked, for
                // example on RESULT_CANCELED or a missing uri.
                callback.onReceiveValue(resultCode == RESULT_OK && uri != null ? new Uri[]{uri} : null);
            }
            // Cleared even when no callback was pending, so the next chooser starts fresh.
            state.filePathCallback.setValue(null);
        } else {
            // Any other request code goes to FragmentActivity, which routes fragment results.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 101 belongs to the camera chooser.
        if (requestCode != 101) {
            return;
        }
        ValueCallback<Uri[]> callback = fileChooser.chooserState.filePathCallback.getValue();
        // An empty grantResults means the request was interrupted, so it counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fileChooser.openCameraChooser(callback);
        } else {
            // When permission is denied, Retry reopens the camera chooser with the same pending
            // callback, and canceling the dialog is handed to CancelListener.
            new AlertDialog.Builder(this).setMessage("The camera permission is needed to take a photo.")
                    .setPositiveButton("Retry", new CameraChooserListener(fileChooser, callback))
                    .setOnCancelListener(new CancelListener(fileChooser, 1)).show();
        }
    }

    /** The result of the Google sign-in started through googleSignInLauncher. */
    public void onGoogleSignIn(boolean success, String message) {
        // Uses the name stored by the latest login(GOOGLE); a later request overwrites it, so only
        // the newest page callback is answered.
        answerLogin(googleCallbackName, success, message);
    }

    /**
     * Set by login(GOOGLE) and read by onGoogleSignIn, because the sign-in result arrives after
     * login has returned.
     */
    private String googleCallbackName;

    /** Runs the login flow that the page asked for and answers the page's callback. */
    public void login(LoginMethod method, String callbackName) {
        // Methods other than BIOMETRIC, GOOGLE and FACEBOOK do nothing and never answer the page.
        if (method == LoginMethod.BIOMETRIC) {
            // Fills two fields of the prompt config with the app name and the platform's Cancel
            // label.
            androidx.appcompat.widget.r_2 config = new androidx.appcompat.widget.r_2();
            config.c = getString(R.string.app_name);
            config.f_3 = getString(android.R.string.cancel);
            // API 28 and later use BiometricAuthenticator; older devices use DialogController.
            biometric.Authenticator authenticator = android.os.Build.VERSION.SDK_INT >= 28
                    ? new biometric.BiometricAuthenticator() : new biometric.DialogController();
            authenticator.authenticate(this, config, new auth.AuthCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    // callbackName is captured, so each biometric request answers its own page
                    // callback.
                    answerLogin(callbackName, success, message);
                }
            });
        } else if (method == LoginMethod.GOOGLE) {
            // Saved because the Google result comes back later through onGoogleSignIn.
            googleCallbackName = callbackName;
            new app.security.TaskDispatcher(16, googleSignInLauncher, this).onComplete(null);
        } else if (method == LoginMethod.FACEBOOK) {
            // The Facebook SDK is initialized before FacebookLoginManager is built.
            com.facebook.FacebookSdk.sdkInitialize(this);
            try {
                new app.facebook.FacebookLoginManager(v4.a0_2.c.g(), this, new com.facebook.internal.CallbackManagerImpl(), (result, continuation) -> {
                    // success is true only for an AuthResult; a Throwable result supplies the
                    // message, and any other result answers false with a null message.
                    answerLogin(callbackName, result instanceof com.google.firebase.auth.AuthResult,
                            result instanceof Throwable ? ((Throwable) result).getMessage() : null);
                    return Unit.INSTANCE;
                }, com.google.firebase.auth.FirebaseAuth.getInstance()).a(new x3.k0_2());
            } catch (com.facebook.FacebookException e) {
                // A FacebookException thrown while login starts is answered as a failure rather
                // than propagated.
                answerLogin(callbackName, false, e.getMessage());
            }
        }
    }

    /** Calls window.callbackName({success, message}) in the page. */
    private void answerLogin(String callbackName, boolean success, String message) {
        org.json.JSONObject result = new org.json.JSONObject();
        try {
            // put with a null message leaves that key out, giving for example {"success":true}.
            result.put("success", success).put("message", message);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        // For example, callbackName onLogin, success false and message x run
        // window.onLogin({"success":false,"message":"x"}); callbackName goes into the script as it
        // stands.
        viewModel.webController.getWebView().evaluateJavascript("window." + callbackName + "(" + result + ")", null);
    }
}
