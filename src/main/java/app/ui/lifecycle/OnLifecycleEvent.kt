/*
 * Registers a lifecycle observer while the composable is in the composition and removes it when it
 * leaves. The observer always calls the newest onEvent.
 */
package app.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Tells [onEvent] each lifecycle event of the screen while it is shown. */
@Composable
fun OnLifecycleEvent(onEvent: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets a new lambda take effect without re-registering the observer.
    val current = rememberUpdatedState(onEvent)
    // Keyed on the owner, so a new lifecycle owner disposes the old observer and adds a fresh one.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> current.value(event) }
        // On being added, the observer also receives the events that lead up to the owner's
        // current state.
        owner.lifecycle.addObserver(observer)
        // Removal runs when the composable leaves the composition or the owner changes.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
