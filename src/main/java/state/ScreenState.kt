package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's State and MutableState under the names the decompiled code gives them. */
typealias ScreenState<T> = State<T>

typealias MutableScreenState<T> = MutableState<T>
