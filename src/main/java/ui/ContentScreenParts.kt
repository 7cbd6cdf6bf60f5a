/*
 * Builds the content screen from Compose wrappers around classic views. PageRow fetches a page
 * with one shared OkHttpClient on a background thread and hands the result to onSelect, while
 * failures go to onError on the main thread. WebContent shows HTML in the activity's WebView, and
 * Header, MessageRow and InputField show or collect text.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import java.io.IOException
import kotlin.concurrent.thread
import model.PageData
import okhttp3.OkHttpClient
import okhttp3.Request

/** The content screen's parts. */
object ContentScreenParts {

    /**
     * One client for every load, so its connection pool and threads are reused across taps.
     */
    private val client = OkHttpClient()

    /**
     * The page row: shows the address; a tap loads it off the main thread and hands the page to onSelect,
     * or the failure's message to onError on the main thread. Back leaves through onBack.
     */
    @Composable
    fun PageRow(url: String, onSelect: (PageData) -> Unit, onError: (String?) -> Unit, onBack: () -> Unit) {
        // While this row is composed, Back calls onBack rather than the default back handling.
        BackHandler(onBack = onBack)
        AndroidView({ TextView(it) }) {
            it.text = url
            // The listener is reset on each update with the latest url; an empty url makes a tap
            // do nothing.
            it.setOnClickListener { if (url.isNotEmpty()) load(url, onSelect, onError) }
        }
    }

    private fun load(url: String, onSelect: (PageData) -> Unit, onError: (String?) -> Unit) {
        // Created before the thread starts and used to post errors back to the main thread.
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                // use closes the response and its body on every path, including when the
                // IOException is thrown.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("${response.code()} ${response.message()}")
                    // onSelect runs on this background thread and is not posted, so it must not
                    // touch views directly.
                    onSelect(PageData(url, response.body()!!.string()))
                }
            } catch (e: Exception) {
                // Every failure ends here: network errors, a non-2xx status, a failed body read,
                // or an exception from onSelect. For example, code 404 with message Not Found
                // reaches onError as "404 Not Found".
                main.post { onError(e.message) }
            }
        }
    }

    /** The message row: shows the message; a tap dismisses it. */
    @Composable
    fun MessageRow(message: String, editable: Boolean, onDismiss: () -> Unit) {
        // The whole row is the dismiss target.
        AndroidView({ TextView(it) }) {
            it.text = message
            it.setOnClickListener { onDismiss() }
        }
    }

    @Composable
    fun InputField(onValueChange: (String) -> Unit) {
        // The watcher is added once, in the factory, so recomposition does not stack listeners;
        // afterTextChanged reports the full text after each edit.
        AndroidView({ context ->
            EditText(context).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) = onValueChange(s.toString())
                })
            }
        })
    }

    @Composable
    fun Header(title: String) {
        AndroidView({ TextView(it) }) { it.text = title }
    }

    /** The page itself: the WebView, showing content when there is some. */
    @Composable
    fun WebContent(content: String?, webView: WebView?, title: String) {
        // With no WebView yet, nothing is shown.
        if (webView == null) return
        AndroidView({ webView }) {
            // tag remembers the last content loaded, so recomposing with the same content does not
            // reload the page; null content keeps whatever is already shown.
            if (content != null && it.tag != content) {
                it.tag = content
                // With a null base URL, relative links in content do not resolve against any site.
                it.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }
        }
    }
}
