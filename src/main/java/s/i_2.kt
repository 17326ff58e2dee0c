package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.call

/** Compose animation's animate*AsState under its obfuscated name. */
object i_2 {
    /** animateFloatAsState(targetValue, animationSpec) */
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, composer: Composer, changed: Int): State<Float> =
        composer.call { animateFloatAsState(targetValue, animationSpec, label = "rotation") }
}
