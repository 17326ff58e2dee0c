package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose animation's specs under their obfuscated name. */
object e_2 {
    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> = tween(durationMillis, delayMillis, easing)
}
