package b

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.compose.asComposable

/** activity-compose calls under their obfuscated name. */
object i_2 {
    /** setContent: [content] (a composable lambda object) becomes the activity's content. */
    @JvmStatic
    fun a(activity: ComponentActivity, content: Any) = activity.setContent(content = content.asComposable())
}
