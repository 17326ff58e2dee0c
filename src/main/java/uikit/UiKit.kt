package uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import toolbar.ToolbarConfig

/** Resource look-ups that the decompiled composables call with their composer. */
object UiKit {
    @JvmStatic
    fun stringOf(id: Int, composer: Composer): String = composer.call { stringResource(id) }

    /** The toolbar of [config]: its back button and title, in its title colour on its background. */
    @JvmStatic
    fun TopBar(config: ToolbarConfig, elevation: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composer.call {
        Row((modifier ?: Modifier).fillMaxWidth().background(config.backgroundColor), verticalAlignment = Alignment.CenterVertically) {
            if (config.showBack) TextButton(onClick = { config.onBack() }) { Text(stringResource(R.string.back), color = config.titleColor) }
            Text(config.title, Modifier.padding(16.dp), color = config.titleColor)
        }
    }
}
