/*
 * Starts MainActivity against an ApiServer listening on the port from the api_base_url string,
 * waits until the WebView has loaded some URL, then prints the view tree with each WebView's last
 * URL. The server is stopped in finally, even when startup throws.
 */
package com.pcso.elotto;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts the app against the local API replacement (README: the start command) and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // The port comes from the same string the app calls, so server and app meet on one port.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        ApiServer server = new ApiServer(port, "1.0", false);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebView webView = activity.viewModel.webController.getWebView();
            // Polls up to 100 times, 50 ms apart, about five seconds, idling the main looper each
            // time so posted loads can run; the tree is printed whatever state is reached.
            for (int i = 0; i < 100 && Shadows.shadowOf(webView).getLastLoadedUrl() == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            print(activity.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    /**
     * Prints depth-first, indenting two more spaces per level.
     */
    private static void print(View view, String indent) {
        String url = view instanceof WebView ? " url=" + Shadows.shadowOf((WebView) view).getLastLoadedUrl() : "";
        System.out.println(indent + view.getClass().getSimpleName() + url);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
