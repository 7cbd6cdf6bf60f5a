/*
 * Holds the context and three suspend steps, and run hands them to Startup.setup, which suspends
 * until all three finish.
 */
package app.setup

import android.content.Context

class StartupSteps(
    private val context: Context,
    private val step1: suspend () -> Unit,
    private val step2: suspend () -> Unit,
    private val step3: suspend () -> Unit
) {

    /**
     * The three steps are handed to Startup.setup in order step1, step2, step3.
     */
    suspend fun run() {
         Startup.setup(context, step1, step2, step3)
    }
}
