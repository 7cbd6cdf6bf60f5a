package app.webview

import android.content.Context

import app.setup.ListUtil

class WebSetupCoroutine(
    private val context: Context,
    private val step1: suspend () -> Unit,
    private val step2: suspend () -> Unit,
    private val step3: suspend () -> Unit
) {

    /**
     * The three steps are handed to ListUtil.setup in order step1, step2, step3.
     */
    suspend fun run() {
         ListUtil.setup(context, step1, step2, step3)
    }
}
