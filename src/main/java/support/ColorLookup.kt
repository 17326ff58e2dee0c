package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import app.compose.call

/** Colour resources as the decompiled screens read them: packed as Compose's Color value. */
object ColorLookup {
    @JvmStatic
    fun colorOf(id: Int, composer: Composer): Long = composer.call { colorResource(id).value.toLong() }
}
