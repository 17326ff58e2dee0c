package composition

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The Compose runtime's Applier under the name the profile screens give it. */
typealias UiApplier = Applier<*>

/** The slot markers, as ComposerMarkers holds them. */
typealias Slots = ComposerMarkers

/** The composite key of the current group, which a layout node is given. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.compoundKey: Int get() = compoundKeyHash

/** The composition locals in force, which a layout node is given. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
