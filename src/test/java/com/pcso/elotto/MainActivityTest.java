/*
 * Checks MainActivity's WebView screen: that the bridge is registered under Android, and that the
 * address row loads typed URLs from a local HTTP server and shows a clickable error line for a
 * failing page. findWebView is shared with the other activity tests, and waitFor repeats a check
 * between main-looper idles because page loads finish later.
 */
package com.pcso.elotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import login.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Depth-first search that returns the first WebView found, or null when the tree has none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startsWithWebViewAndBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof JsBridge);
    }

    /**
     * Up to 200 tries, 25 ms apart, about five seconds; null means not ready yet, so a supplier
     * can never report success with null.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void pageRowLoadsTypedAddressAndShowsFailures() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Each page body is its request path wrapped in p tags and /gone answers 404, so every
            // load can be told apart by its content.
            byte[] page = ("<p>" + exchange.getRequestURI().getPath() + "</p>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/gone") ? 404 : 200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebView webView = activity.viewModel.webController.getWebView();
            // The row is reached by position in the WebView's parent: child 0 is clicked to load,
            // child 1 is the address field, and child 2 holds the header or, after a failure, the
            // error message.
            ViewGroup screen = (ViewGroup) webView.getParent();
            String site = "http://localhost:" + server.getAddress().getPort();
            for (String path : new String[]{"/one", "/two"}) {
                ((EditText) screen.getChildAt(1)).setText(site + path);
                // The click is repeated until performClick reports it was handled.
                waitFor(() -> screen.getChildAt(0).performClick() ? "" : null);
                String html = "<p>" + path + "</p>";
                // The page arrives through loadDataWithBaseURL rather than loadUrl, so its data is
                // compared with the expected HTML.
                waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null
                        && html.equals(shadowOf(webView).getLastLoadDataWithBaseURL().data) ? html : null);
            }
            ((EditText) screen.getChildAt(1)).setText(site + "/gone");
            // Child 2 is captured right after the click as the usual header, and the next wait
            // holds until a different view replaces it.
            View header = waitFor(() -> screen.getChildAt(0).performClick() ? screen.getChildAt(2) : null);
            TextView message = waitFor(() -> screen.getChildAt(2) != header ? (TextView) screen.getChildAt(2) : null);
            // The message shows status code and reason; clicking it brings back the original
            // header.
            assertEquals("404 Not Found", message.getText().toString());
            message.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(header, screen.getChildAt(2));
        } finally {
            server.stop(0);
        }
    }
}
