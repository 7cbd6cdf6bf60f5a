/*
 * Exercises MainActivity's WebView file chooser and nearby prompts. Each test opens the chooser
 * through the web chrome client with a callback that stores the returned URIs in answer, then
 * answers the dialog: the negative button leads to the camera path, with permission request code
 * 101 and capture request code 2, the positive button to a gallery pick with request code 3, and
 * cancelling yields null. start() prepares external storage, the storage permission and a
 * resolvable camera activity so the camera path can run.
 */
package com.pcso.elotto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import login.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest {
    private MainActivity activity;
    private WebView webView;
    /**
     * Starts as an array holding Uri.EMPTY, so a later null proves the callback was called with
     * null rather than never called.
     */
    private final Uri[][] answer = {{Uri.EMPTY}};

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = MainActivityTest.findWebView(activity.getWindow().getDecorView());
        // External storage and a resolvable camera activity are set up because the camera path
        // needs both; noCameraAppAnswersNull removes the camera again.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private AlertDialog openFileInput() {
        // The lambda is the file-path callback; the third argument, the chooser parameters, is
        // null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> answer[0] = uris, null);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Click handling can be posted to the main looper, so the looper is idled before anything
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared camera path: negative button, permission request 101, then the permission answer; on
     * denial a dialog appears whose positive button tries again, and in both cases a capture
     * intent with request code 2 must be started.
     */
    private ShadowActivity.IntentForResult cameraAfterPermission(int grant) {
        click(openFileInput(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The permission is granted in the shadow before the callback, so a second attempt finds
        // it held even when the callback reports denial.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{grant});
        if (grant == PackageManager.PERMISSION_DENIED) {
            click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        }
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, capture.requestCode);
        return capture;
    }

    @Test
    public void cameraDeniedRetriesThenReturnsPhoto() {
        ShadowActivity.IntentForResult capture = cameraAfterPermission(PackageManager.PERMISSION_DENIED);
        // The output URI travels as EXTRA_OUTPUT under the app's file provider authority; on
        // RESULT_OK with no data intent the chooser is answered with that same URI.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pcso.elotto.fileprovider", photo.getAuthority());
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, answer[0]);
    }

    @Test
    public void cameraGrantedThenCancelledAnswersNull() {
        ShadowActivity.IntentForResult capture = cameraAfterPermission(PackageManager.PERMISSION_GRANTED);
        // Cancelling the camera answers the chooser with null.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(answer[0]);
    }

    @Test
    public void noCameraAppAnswersNull() {
        // With no camera activity nothing is started, and the chooser is answered with null at
        // once.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera.app");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(openFileInput(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(answer[0]);
    }

    @Test
    public void albumPickReachesPage() {
        click(openFileInput(), AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked URI comes back as the result intent's data and reaches the page unchanged.
        Uri image = Uri.parse("content://media/external/images/7");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, answer[0]);
    }

    @Test
    public void cancelAnswersNull() {
        // Cancelling the dialog itself, without choosing, also answers null once the looper runs.
        openFileInput().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(answer[0]);
    }

    @Test
    public void notificationPromptOpensSettings() {
        // With notifications disabled, requestPermission asks with code 104 and shows a dialog
        // whose positive button opens the app details settings screen for this package.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ((JsBridge) shadowOf(webView).getJavascriptInterface("Android")).requestPermission();
        assertEquals(104, shadowOf(activity).getLastRequestedPermission().requestCode);
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.pcso.elotto", settings.getDataString());
    }

    @Test
    public void navigationBarTakesActionBarColour() {
        // The navigation bar takes the action bar colour resource.
        assertEquals(activity.getColor(R.color.action_bar_color), activity.getWindow().getNavigationBarColor());
    }
}
