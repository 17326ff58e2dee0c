package composition

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State

/** The Compose runtime's Composer, Applier and State under the names the profile screens give them. */
typealias UiComposer = Composer
typealias UiComposerImpl = Composer
typealias UiApplier = Applier<*>
typealias ScreenState = State<Any?>

/** The slot markers, as ComposerMarkers holds them. */
typealias Slots = ComposerMarkers

/** The composite key of the current group, which a layout node is given. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.compoundKey: Int get() = compoundKeyHash

/** The composition locals in force, which a layout node is given. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
