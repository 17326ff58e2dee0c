package app.theme

import androidx.annotation.ColorRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.compose.asComposable
import app.compose.call
import com.zalnerix.R
import org.koin.compose.KoinContext

object Theme {
    /** The app's material theme around [content], which resolves from the Koin started now (not from one cached by an earlier composition). */
    @JvmStatic
    fun appTheme(content: Any, composer: Composer, changed: Int) {
        composer.call {
            KoinContext {
                MaterialTheme(colorScheme = lightColorScheme(primary = colorResource(R.color.primary)), content = content.asComposable())
            }
        }
    }
}

class ThemeColors(val primaryColor: ThemeColor)

/** A colour of the theme, read from its resource in composition. */
class ThemeColor(@ColorRes private val id: Int) {
    fun resolve(composer: Composer): Color = composer.call { colorResource(id) }
}
