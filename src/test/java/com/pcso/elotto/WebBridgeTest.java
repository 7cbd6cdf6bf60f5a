/*
 * Exercises the JsBridge that MainActivity registers on its WebView as Android: key-value storage,
 * splash, link opening, permission queries, the FCM token callback, full-screen mode and back,
 * plus the WebChromeClient's popup, custom view and geolocation handling. start() builds a fresh
 * activity and picks up the bridge, and is called again mid-test to act as a restart.
 */
package com.pcso.elotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessaging;

import login.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private MainActivity activity;
    private WebView webView;
    private JsBridge bridge;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = MainActivityTest.findWebView(activity.getWindow().getDecorView());
        bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("Android");
    }

    /**
     * Runs work posted to the main looper, which several bridge calls need before their effect
     * shows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storageKeepsStrings() {
        bridge.storageSetItem("user", "ana");
        bridge.storageSetItem("lang", "en");
        // An empty key is stored like any other, while a removed or unknown key reads back as the
        // empty string, not null.
        bridge.storageSetItem("", "blank");
        bridge.storageRemoveItem("lang");
        assertEquals("ana", bridge.storageGetItem("user"));
        assertEquals("", bridge.storageGetItem("lang"));
        assertEquals("blank", bridge.storageGetItem(""));
        assertEquals("", bridge.storageGetItem("unknown"));
    }

    @Test
    public void splashShowsHidesAndAsksPermissions() {
        bridge.splashOn();
        assertEquals(View.VISIBLE, activity.splash.getVisibility());
        // Hiding the splash also requests permissions, with request code 104.
        bridge.splashOff();
        assertEquals(View.GONE, activity.splash.getVisibility());
        assertEquals(104, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void opensLinksInsideAndOutside() {
        // openWebview loads the URL in the app's own WebView, while openWindow starts an
        // ACTION_VIEW intent outside it.
        bridge.openWebview("https://one.example/page");
        assertEquals("https://one.example/page", shadowOf(webView).getLastLoadedUrl());
        bridge.openWindow("https://two.example/");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://two.example/", intent.getDataString());
    }

    @Test
    public void permissionStateIsReal() {
        // Both answers follow live state: the GPS answer changes once ACCESS_FINE_LOCATION is
        // granted, the push answer once notifications are disabled.
        assertFalse(bridge.getGpsPermission());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(bridge.getGpsPermission());
        assertTrue(bridge.getPushPermission());
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(bridge.getPushPermission());
    }

    private String token() {
        // The token comes back by evaluating window.<callback>("...") in the page after posted
        // work runs, so the looper is idled before reading the last evaluated script.
        bridge.getFcmToken("onToken");
        idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void fcmTokenIsKeptAcrossRestartAndNewAfterDataIsCleared() {
        String first = token();
        // A token is 36 hex digits and dashes; rerunning the application's onCreate and rebuilding
        // the activity must give the same token, while clearing the messaging preferences must
        // give a new one.
        assertTrue(first, first.matches("window\\.onToken\\(\"[0-9a-f-]{36}\"\\)"));
        activity.getApplication().onCreate();
        start();
        assertEquals(first, token());
        activity.getSharedPreferences("com.google.firebase.messaging", 0).edit().clear().commit();
        String second = token();
        assertTrue(second.startsWith("window.onToken(\"") && !second.equals(first));
        FirebaseMessaging.k = null;
        // After the reset above, the callback still runs but receives a string beginning with
        // error: instead of a token.
        assertTrue(token().startsWith("window.onToken(\"error: "));
    }

    @Test
    public void mainScreenFullScreenAndBack() {
        // System bars stay requested visible until fullScreen becomes true, after which no
        // systemBars type is requested; back then finishes the activity.
        assertTrue(webView.isAttachedToWindow());
        WindowInsetsController bars = activity.getWindow().getInsetsController();
        assertEquals(WindowInsets.Type.systemBars(), bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        activity.viewModel.webController.fullScreen.setValue(true);
        idle();
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chromePopupFullscreenVideoAndGeolocation() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        // A popup is requested through the transport message; a link followed inside the popup
        // WebView leaves the app as an external activity start.
        chrome.onCreateWindow(webView, false, true, Message.obtain(new android.os.Handler(Looper.getMainLooper()), 0, transport));
        shadowOf(transport.getWebView()).getWebViewClient().shouldOverrideUrlLoading(transport.getWebView(), "https://pop.example/");
        assertEquals("https://pop.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        boolean[] hidden = {false};
        // Showing a custom view turns fullScreen on; hiding it calls the view's callback and turns
        // fullScreen off.
        chrome.onShowCustomView(new View(activity), () -> hidden[0] = true);
        idle();
        assertEquals(Boolean.TRUE, activity.viewModel.webController.fullScreen.getValue());
        chrome.onHideCustomView();
        idle();
        assertTrue(hidden[0]);
        assertEquals(Boolean.FALSE, activity.viewModel.webController.fullScreen.getValue());

        boolean[] allowed = {false};
        // The geolocation prompt is a dialog, and its positive button grants the origin.
        chrome.onGeolocationPermissionsShowPrompt("https://geo.example", (origin, allow, retain) -> allowed[0] = allow);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(allowed[0]);
    }
}
