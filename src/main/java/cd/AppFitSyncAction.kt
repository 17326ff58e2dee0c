package cd

import android.app.Activity
import com.zalnerix.profile.ui.activities.AppFitSyncActivity

/** The AppFit link screen's buttons in [activity]: kind 0 (linked) returns OK, any other kind cancels; both close it. */
class AppFitSyncAction(val activity: AppFitSyncActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.setResult(if (kind == 0) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
