package ua.com.welnolor.core.modules.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * The latest lifecycle event as Compose state, so the caller recomposes on every event. It starts
 * at ON_ANY and follows the lifecycle while the caller stays in the composition.
 */
@Composable
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event -> state.value = event }
        addObserver(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
