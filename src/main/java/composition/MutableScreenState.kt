package composition

import androidx.compose.runtime.MutableState

/** Compose's MutableState of any value, under the name the profile screens give it. */
typealias MutableScreenState = MutableState<Any?>
