package N

/** Compose's MutableState under its shortened name. */
typealias h0_2 = androidx.compose.runtime.MutableState<Any?>
