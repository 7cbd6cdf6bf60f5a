/*
 * Tests the network client and the startup flow against a local ApiServer on the port taken from
 * api_base_url. Each test gets a fresh server, which stop shuts down afterwards. Tests that need
 * another version or no server replace it first. waitFor runs the main looper until a value
 * appears, because startup finishes asynchronously.
 */
package app.api

import android.net.Uri
import android.os.Looper
import apiserver.ApiServer
import app.network.RestappClient
import app.update.AppInfo
import app.update.DomainRoutes
import com.pcso.elotto.MainActivity
import com.pcso.elotto.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The port comes from the app's configured base URL, so the app's own requests reach this
     * local server.
     */
    private val port = Uri.parse(context.getString(R.string.api_base_url)).port
    private val site = "http://localhost:$port/"
    /**
     * Nullable so a test can remove the server entirely; version 2.0 differs from the app's own,
     * which the 1.0 test shows to be the same-version case.
     */
    private var server: ApiServer? = ApiServer(port, "2.0", true)

    @After
    fun stop() {
        // Safe call because unreachableServerIsShownWithoutCrash sets server to null.
        server?.stop()
    }

    @Test
    fun fetchesRoutesAndAppInfoIntoModels() = runBlocking {
        // The client is given the context before any request.
        RestappClient.init(context)
        val routes = RoutesRequest()() as DomainRoutes
        // The first domain in the route list is this site plus pcsoelotto/.
        assertEquals(site + "pcsoelotto/", routes.value!!.domainList!![0].domainName)
        assertEquals("2.0", routes.value!!.version!!.versionNum)
        val app = (AppInfoRequest().run() as AppInfo).value!!.info!!.appInfo!!
        // current and upgradeable are checked together, giving ["2.0", true] for the default
        // server.
        assertEquals(listOf("2.0", true), listOf(app.current, app.upgradeable))
    }

    @Test
    fun startUpChecksVersionAndLoadsPageFromFetchedDomain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for a load on the local site, skipping any earlier load of another address.
        assertEquals(site + "pcsoelotto/", waitFor { shadowOf(activity.viewModel.webController.webView).lastLoadedUrl?.takeIf { it.startsWith(site) } })
        // With server version 2.0, startup also opens the APK download address in another
        // activity.
        assertEquals(site + "download/pcsoelotto.apk", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun sameVersionAsTheAppStartsNoDownload() {
        // The old server is stopped first so the new one can bind the same port.
        server!!.stop()
        server = ApiServer(port, "1.0", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shadowOf(activity.viewModel.webController.webView).lastLoadedUrl?.takeIf { it.startsWith(site) } }
        // When the version matches the app's, the page loads but no download activity starts.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun errorAnswerIsShownAndNoPageLoads() {
        // A set error makes the server answer with that message, which startup shows as a toast.
        server!!.error = "closed"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("closed", waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unreachableServerIsShownWithoutCrash() {
        // The test passes if a toast appears and nothing throws.
        server!!.stop()
        server = null
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() }
    }

    private fun <T> waitFor(value: () -> T?): T {
        // Up to 200 tries 50 ms apart, about 10 seconds, idling the main looper each time so
        // posted work runs.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // return leaves waitFor itself, because repeat's lambda is inline.
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
