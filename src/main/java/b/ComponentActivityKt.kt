package b

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.compose.asComposable

/** activity-compose's setContent as the Java callers write it: an activity and a composable lambda object. */
object ComponentActivityKt {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Any) {
        activity.setContent(content = content.asComposable())
    }
}
