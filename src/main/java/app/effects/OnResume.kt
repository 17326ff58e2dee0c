/*
 * Registers a lifecycle observer for as long as this stays in the composition, and calls the
 * latest block on every ON_RESUME.
 */
package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Runs [block] each time the screen's lifecycle resumes, the first time included. */
@Composable
fun OnResume(block: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the newest block without registering again when
    // the block changes.
    val current = rememberUpdatedState(block)
    // This is keyed on the owner: a new owner removes the old observer and adds one to the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) current.value()
        }
        // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME at once,
        // which is why the first resume counts.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
