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
}
