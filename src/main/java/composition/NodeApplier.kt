package composition

/** The applier that layout nodes are emitted through. */
typealias NodeApplier = androidx.compose.runtime.Applier<*>
