package u

/** Compose's FlingBehavior under its obfuscated name. */
typealias f0_2 = androidx.compose.foundation.gestures.FlingBehavior
