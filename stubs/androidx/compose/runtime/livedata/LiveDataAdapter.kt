// Stand-in for Compose's runtime-livedata: a LiveData read as a state of the composition.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData

/**
 * Never unobserved, unlike Compose's lifecycle-bound observer.
 */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> =
    remember { mutableStateOf(value).also { state -> observeForever { state.value = it } } }
