package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import app.compose.call

/** Colour resources as the lowered screens read them: a packed colour. */
object CanvasOffsetHelper {
    @JvmStatic
    fun color(id: Int, composer: Composer): Long = composer.call { colorResource(id) }.value.toLong()
}
