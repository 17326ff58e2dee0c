package uikit

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call

/** Resource look-ups that the decompiled composables call with their composer. */
object UiKit {
    @JvmStatic
    fun stringOf(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}
