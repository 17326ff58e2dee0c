package A3

import android.app.Activity
import androidx.activity.result.ActivityResultCallback

/**
 * An activity result callback of the chat screens, chosen by [kind]. Kind 1 is the video call's
 * camera and microphone request: a call can't go on without both, so a denial closes the screen.
 */
class ResultCallback(private val kind: Int, private val owner: Any) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            1 -> if (result.values.any { !it }) (owner as Activity).finish()
        }
    }
}
