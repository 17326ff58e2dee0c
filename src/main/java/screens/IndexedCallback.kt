package screens

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import app.compose.call
import com.zalnerix.home.HomeActivity

/** A destination of the home graph with its capture; [index] 9 is the browser: the activity's URL_CUSTOM in a web view. */
class IndexedCallback(private val index: Int, private val capture: Any?) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val activity = capture as HomeActivity
        val url = activity.intent.getStringExtra("URL_CUSTOM")
        composer.call { AndroidView({ context -> WebView(context).apply { if (url != null) loadUrl(url) } }) }
    }
}
