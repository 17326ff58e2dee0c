package runtime

import androidx.compose.runtime.State

/** Compose's State under the name the decompiled code gives it. */
typealias ValueHolder = State<Any?>
