package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call

/** The string resource [id] in the composition's configuration. */
fun localizedString(id: Int, composer: Composer): String = composer.call { stringResource(id) }
