package scrolling

import androidx.compose.foundation.gestures.FlingBehavior

/** Compose's FlingBehavior under the name the decompiled code gives it. */
typealias FlingSettings = FlingBehavior
