package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call

/** String resources read by the compiled screens with their composer. */
object StringResources {
    @JvmStatic
    fun getStringResource(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}
