// Stand-in for the Compose runtime: one composition per setContent, run again in full when a state made in it changes.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

class Composition(val context: Context, val root: ViewGroup, private val content: () -> Unit) {
    private val slots = ArrayList<Any?>()
    val views = HashMap<Class<*>, View>()
    private var index = 0
    private var pending = false

    fun compose() {
        val outer = current
        current = this
        pending = false
        index = 0
        // Rebuilds every view on each run; Compose redoes only the scopes that read the changed
        // state.
        root.removeAllViews()
        try {
            content()
        } finally {
            current = outer
        }
    }

    fun invalidate() {
        if (!pending) {
            pending = true
            Handler(Looper.getMainLooper()).post { compose() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> slot(calculation: () -> T): T {
        if (index == slots.size) slots.add(calculation())
        return slots[index++] as T
    }

    companion object {
        var current: Composition? = null
    }
}

interface State<out T> {
    val value: T
}

class MutableState<T>(initial: T) : State<T>, m0.r_2<T> {
    private val composition = Composition.current
    override var value: T = initial
        set(value) {
            if (field != value) {
                field = value
                composition?.invalidate()
            }
        }

    // Values are compared with equals: the structural-equality policy.
    override fun e(): Any = d0.l3_2.a

    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

fun <T> mutableStateOf(value: T): MutableState<T> = MutableState(value)

@Composable
fun <T> remember(calculation: () -> T): T = Composition.current!!.slot(calculation)

/**
 * Runs during composition here; Compose runs it only after the composition applies.
 */
@Composable
fun SideEffect(effect: () -> Unit) = effect()

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val key = remember { arrayOf<Any?>(Any()) }
    if (key[0] != key1) {
        key[0] = key1
        // The previous job is never cancelled here, unlike Compose's LaunchedEffect.
        CoroutineScope(Dispatchers.Unconfined).launch(block = block)
    }
}
