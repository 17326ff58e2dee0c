package app.workout.ui

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Compose animation's easings under their obfuscated name. */
object C_2 {
    @JvmField
    val b: Easing = FastOutSlowInEasing
}
