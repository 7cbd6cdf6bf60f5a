// Stand-in for AndroidX activity-compose: setContent, BackHandler and rememberLauncherForActivityResult.
package androidx.activity.compose

import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * BackHandler here overwrites one activity-wide Runnable and clears it when disabled, where
 * AndroidX adds a separate dispatcher callback per call.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val root = LinearLayout(this)
    root.orientation = LinearLayout.VERTICAL
    setContentView(root)
    Composition(this, root, content).compose()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    (LocalContext.current as ComponentActivity).backHandler = if (enabled) Runnable(onBack) else null
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> {
    val activity = LocalContext.current as ComponentActivity
    return remember { activity.registerForActivityResult(contract) { onResult(it) } }
}
