package A3

import android.app.Activity
import androidx.activity.result.ActivityResultCallback

/**
 * An activity result callback of the chat screens, chosen by [kind]. Kind 1 is the video call's
 * camera and microphone request: a call can't go on without both, so a denial closes the screen.
 * Kind 2, the conversation's permission request, is never launched.
 */
class ResultCallback<O>(private val kind: Int, private val owner: Any) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            1 -> if ((result as Map<*, *>).values.any { it != true }) (owner as Activity).finish()
        }
    }
}
