package corekit

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.compose.call

/** Colour resources read by the lowered screens with their composer. */
object ColorResources {
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Color = composer.call { colorResource(id) }
}
