/*
 * Bridges Android lifecycle events into a composable: while the call stays composed, every event
 * of the current lifecycle owner reaches the given callback.
 */
package app.lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.compose.call

/**
 * A Kotlin object with a JvmStatic method, so Java code can call it as a static method.
 */
object LifecycleEffects {
    /** Hands each lifecycle event of the composition's owner to [onEvent] while it is composed. */
    @JvmStatic
    fun onLifecycleEvent(onEvent: (Lifecycle.Event) -> Any?, composer: Composer, changed: Int) {
        composer.call {
            val owner = LocalLifecycleOwner.current
            // Keyed on the owner: if the owner changes, the old observer is removed and a new one
            // is added. Leaving composition also removes the observer.
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event -> onEvent(event) }
                // A newly added observer first receives the events that bring it up to the owner's
                // current state.
                owner.lifecycle.addObserver(observer)
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
    }
}
