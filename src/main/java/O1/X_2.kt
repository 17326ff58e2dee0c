package O1

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.compose.call

/** Navigation-compose calls under their obfuscated name. */
object X_2 {
    /** rememberNavController */
    @JvmStatic
    fun e0(navigators: Array<Navigator<*>>, composer: Composer): NavHostController =
        composer.call { rememberNavController(*navigators) }

    /** components.NetworkImage: the image of [url] in [modifier], kept to [aspect] and [scale]. */
    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, url: Any?, aspect: imaging.ImageAspect, scale: androidx.compose.ui.layout.ContentScale,
          contentDescription: String?, placeholder: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { components.NetworkImage(modifier, url as String?, aspect, scale, contentDescription ?: "") }
}
