/*
 * Gives a WebView page a set of @JavascriptInterface methods for login, opening URLs, splash
 * control, permission checks, push tokens and key-value storage. Login and URL requests are passed
 * on as a LoginMethod plus a string to callbacks supplied by the host, and the splash methods pass
 * a boolean. Permission and token work goes through the activity's permissionHelper, and storage
 * uses the "PCSO" SharedPreferences file. Every method that needs the activity or its helper
 * quietly does nothing, or returns false or "", when either is null.
 */
package login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import callbacks.BridgeCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pcso.elotto.MainActivity;

import h9.v_2;

import k2.j0_2;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import app.security.TaskDispatcher;

import m2.l_2;

import app.filechooser.ImageUploadHandler;

import com.google.firebase.FirebaseApp;

public final class JsBridge {

    /**
     * May be null; every method that uses it checks first.
     */
    public final MainActivity activity;
    /**
     * Called with BIOMETRIC, GOOGLE or FACEBOOK and the page's callback name.
     */
    public final Function2<Object, Object, Object> loginCallback;
    /**
     * Called with NEW_WEB or NEW_BROWSER and the requested URL.
     */
    public final Function2<Object, Object, Object> openUrlCallback;
    /**
     * Called with true to show the splash and false to hide it.
     */
    public final Function1<Object, Object> splashCallback;

    public JsBridge(MainActivity activity, BridgeCallback loginCallback, BridgeCallback openUrlCallback, Function1<Object, Object> showSplashEvent) {
        // Only showSplashEvent is checked for null; the other arguments may be null.
        Intrinsics.checkNotNullParameter(showSplashEvent, "showSplashEvent");
        this.activity = activity;
        this.loginCallback = loginCallback;
        this.openUrlCallback = openUrlCallback;
        this.splashCallback = showSplashEvent;
    }

    /**
     * Returns the private (mode 0) "PCSO" preferences of the application context, or null when
     * there is no activity or context.
     */
    public final android.content.SharedPreferences getPreferences() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            android.content.Context applicationContext = mainActivity.getApplicationContext();
            if (applicationContext != null) {
                return applicationContext.getSharedPreferences("PCSO", 0);
            }
        }
        return null;
    }

    @android.webkit.JavascriptInterface
    public final void biometricLogin(String callbackName) {
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        this.loginCallback.invoke(LoginMethod.BIOMETRIC, callbackName);
    }

    @android.webkit.JavascriptInterface
    public final void firebaseLogin(String channel, String callbackName) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        // Matching is exact and case-sensitive: "google" gives GOOGLE, but "Google" or any other
        // channel gives null, and no callback runs.
        LoginMethod loginMethod = Intrinsics.areEqual(channel, "google") ? LoginMethod.GOOGLE : Intrinsics.areEqual(channel, "facebook") ? LoginMethod.FACEBOOK : null;
        if (loginMethod != null) {
            this.loginCallback.invoke(loginMethod, callbackName);
        }
    }

    @android.webkit.JavascriptInterface
    public final void getFcmToken(String callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            ImageUploadHandler permissionHelper = mainActivity.permissionHelper;
            if (permissionHelper != null) {
                v_2 store = FirebaseMessaging.k;
                FirebaseMessaging instance;
                // Gets the instance for the default FirebaseApp while locking on the
                // FirebaseMessaging class.
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance(FirebaseApp.d());
                }
                // Requests the token on the messaging executor; the listener gets the result and the callback name
                TaskCompletionSource source = new TaskCompletionSource();
                instance.f.execute(new l_2(26, instance, source));
                // The callback name travels with the listener. When there is no activity or
                // helper, no token is requested and the page gets no reply.
                source.getTask().addOnCompleteListener(new TaskDispatcher(17, permissionHelper, callback));
            }
        }
    }

    @android.webkit.JavascriptInterface
    public final boolean getGpsPermission() {
        ImageUploadHandler permissionHelper;
        MainActivity mainActivity = this.activity;
        // Checks only fine location. checkSelfPermission returns 0 when granted, so true comes
        // back only on a grant; coarse location alone gives false.
        if (((mainActivity == null || (permissionHelper = mainActivity.permissionHelper) == null || ContextCompat.checkSelfPermission(permissionHelper.activity, "android.permission.ACCESS_FINE_LOCATION") != 0) ? true : false)) {
            return false;
        }
        return true;
    }

    @android.webkit.JavascriptInterface
    public final boolean getPushPermission() {
        ImageUploadHandler permissionHelper;
        MainActivity mainActivity = this.activity;
        if (mainActivity != null && (permissionHelper = mainActivity.permissionHelper) != null) {
            // Returns false when there is no activity or helper, without querying notifications.
            return j0_2.a(new NotificationManagerCompat(permissionHelper.activity).a);
        }
        return false;
    }

    @android.webkit.JavascriptInterface
    public final void openWebview(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.openUrlCallback.invoke(LoginMethod.NEW_WEB, url);
    }

    @android.webkit.JavascriptInterface
    public final void openWindow(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.openUrlCallback.invoke(LoginMethod.NEW_BROWSER, url);
    }

    @android.webkit.JavascriptInterface
    public final void requestPermission() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            ImageUploadHandler permissionHelper = mainActivity.permissionHelper;
            if (permissionHelper != null) {
                ImageUploadHandler.showNotificationPrompt(permissionHelper);
            }
        }
    }

    @android.webkit.JavascriptInterface
    public final void splashOff() {
        // Hides the splash first, then shows the same notification prompt that requestPermission
        // shows.
        this.splashCallback.invoke(false);
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            ImageUploadHandler permissionHelper = mainActivity.permissionHelper;
            if (permissionHelper != null) {
                ImageUploadHandler.showNotificationPrompt(permissionHelper);
            }
        }
    }

    @android.webkit.JavascriptInterface
    public final void splashOn() {
        this.splashCallback.invoke(true);
    }

    @android.webkit.JavascriptInterface
    public final String storageGetItem(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        android.content.SharedPreferences preferences = getPreferences();
        // A missing key and missing preferences both give "", so the page cannot tell an absent
        // key from a stored empty string.
        String string = preferences != null ? preferences.getString(key, "") : null;
        return string == null ? "" : string;
    }

    @android.webkit.JavascriptInterface
    public final void storageRemoveItem(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        android.content.SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            android.content.SharedPreferences.Editor edit = preferences.edit();
            edit.remove(key);
            // apply writes to disk asynchronously, so the removal is visible in memory at once but
            // may not be saved yet.
            edit.apply();
        }
    }

    @android.webkit.JavascriptInterface
    public final void storageSetItem(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        android.content.SharedPreferences preferences = getPreferences();
        // With no preferences, the value is silently dropped.
        if (preferences != null) {
            android.content.SharedPreferences.Editor edit = preferences.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

}
