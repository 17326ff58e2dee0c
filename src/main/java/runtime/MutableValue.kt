package runtime

import androidx.compose.runtime.MutableState

/** Compose's MutableState under the name the decompiled code gives it. */
typealias MutableValue = MutableState<Any?>
