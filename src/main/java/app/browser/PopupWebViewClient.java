/*
 * Sends links opened in a page's popup window to an outside app through an ACTION_VIEW intent.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pcso.elotto.MainActivity;

/** Client of a page's popup window: the address it opens goes to an outside browser. */
public final class PopupWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public PopupWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // startActivity throws if no installed app handles the address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returning true stops the popup WebView from loading the address itself.
        return true;
    }
}
