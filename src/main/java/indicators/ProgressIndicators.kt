package indicators

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call

/** Progress indicators as the lowered screens call them with their composer. */
object ProgressIndicators {
    /** A spinning progress indicator in [color] (a Compose Color's packed value). */
    @JvmStatic
    fun show(modifier: Modifier, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call { CircularProgressIndicator(modifier, color = Color(color.toULong())) }
}
