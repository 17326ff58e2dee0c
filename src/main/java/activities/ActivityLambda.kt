package activities

import android.app.Activity

/** Back from a screen that is the whole activity: [activity] is finished. [kind] is the caller's variant. */
class ActivityLambda(private val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
