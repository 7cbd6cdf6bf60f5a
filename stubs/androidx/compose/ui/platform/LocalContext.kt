// Stand-in for Compose's LocalContext: the context that the running composition was set in.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composition

object LocalContext {
    val current: Context
        get() = Composition.current!!.context
}
