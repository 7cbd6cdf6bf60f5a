// Stand-in for Compose's AndroidView: puts the view its factory made (kept across compositions) on the screen.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, update: (T) -> Unit = {}) {
    val composition = Composition.current!!
    // Keyed by factory class, where Compose keeps one view per call site.
    @Suppress("UNCHECKED_CAST")
    val view = composition.views.getOrPut(factory.javaClass) { factory(composition.context) } as T
    (view.parent as? ViewGroup)?.removeView(view)
    composition.root.addView(view)
    update(view)
}
