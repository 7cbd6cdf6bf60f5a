/*
 * Drives app start-up on a background thread. start builds three suspend steps and runs them in
 * order through StartupSteps and then setup, after the network client is initialized. The steps
 * fetch the domain routes, offer an update when the installed version differs from the advertised
 * one, and load the first listed domain. Every UI action is posted to the main looper. Any
 * exception stops the remaining steps and shows a toast.
 */
package app.setup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.api.AppInfoRequest
import app.api.RoutesRequest
import app.network.RestappClient
import app.update.AppInfo
import app.update.DomainRoutes
import app.update.ErrorModel
import com.pcso.elotto.MainActivity
import java.io.IOException
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

object Startup {
    /**
     * RestappClient.init must run before the steps, because the steps issue requests through it.
     * Each step finishes before the next begins.
     */
    suspend fun setup(context: Context, step1: suspend () -> Unit, step2: suspend () -> Unit, step3: suspend () -> Unit) {
        RestappClient.init(context)
        step1()
        step2()
        step3()
    }

    /** Start-up: fetch the routes, check the version, then load the page from the fetched domain. */
    @JvmStatic
    fun start(activity: MainActivity) {
        val main = Handler(Looper.getMainLooper())
        // Written by step 1 and read by step 3. Both run sequentially inside one runBlocking call
        // on the same thread, so step 3 sees what step 1 stored.
        var routes: DomainRoutes? = null
        thread {
            try {
                runBlocking {
                    StartupSteps(activity, { routes = read<DomainRoutes>(RoutesRequest()()) }, {
                        val app = read<AppInfo>(AppInfoRequest().run()).value?.info?.appInfo
                        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                        // The update intent fires only when upgradeable is exactly true, the
                        // advertised current version differs from the installed versionName, and
                        // an android link exists. Otherwise start-up continues silently.
                        if (app?.upgradeable == true && app.current != version && app.android != null)
                            main.post { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.android))) }
                    }, {
                        // A null route result, an empty domain list or a missing name all end in
                        // IOException("no domain"), which the catch below shows as a toast.
                        val domain = routes?.value?.domainList?.firstOrNull()?.domainName ?: throw IOException("no domain")
                        main.post { activity.loadStartPage(domain) }
                    }).run()
                }
            } catch (e: Exception) {
                // Shows the exception's message, which may be null, on the main thread. Any step
                // that throws aborts the steps after it.
                main.post { Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show() }
            }
        }
    }

    /**
     * Returns the result when it is already a T, rethrows it when it is a Throwable, and otherwise
     * throws IOException with the ErrorModel's message. For any other type, the message is null.
     */
    private inline fun <reified T> read(result: Any?): T = when (result) {
        is T -> result
        is Throwable -> throw result
        else -> throw IOException((result as? ErrorModel)?.message)
    }
}
