package N

/** Compose's State under its shortened name. */
typealias o1_2 = androidx.compose.runtime.State<Any?>
