package options

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call

/** String resource [id], read with the caller's composer. */
fun textResource(id: Int, composer: Composer): String = composer.call { stringResource(id) }
