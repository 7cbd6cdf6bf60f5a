// Stand-in for accompanist's system UI controller: shows and hides the window's system bars.
package com.google.accompanist.systemuicontroller

import android.app.Activity
import android.view.Window
import android.view.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

class SystemUiController(private val window: Window) {
    var isSystemBarsVisible: Boolean = true
        set(value) {
            field = value
            // With no insets controller, the flag is stored and the bars stay as they are;
            // accompanist goes through WindowInsetsControllerCompat.
            val controller = window.insetsController ?: return
            if (value) controller.show(WindowInsets.Type.systemBars()) else controller.hide(WindowInsets.Type.systemBars())
        }
}

@Composable
fun rememberSystemUiController(): SystemUiController {
    val activity = LocalContext.current as Activity
    return remember { SystemUiController(activity.window) }
}
