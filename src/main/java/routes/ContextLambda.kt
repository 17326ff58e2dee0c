package routes

import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.healthtest.ui.HealthTestActivity
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.workout.activities.ProgramsActivity

/** The activity that a link of the options, model and program screens opens, by the link's kind. */
private fun screenFor(kind: Int): Class<*> = when (kind) {
    3 -> NotificationHistoryActivity::class.java
    4 -> SettingsActivity::class.java
    5 -> RewardsActivity::class.java
    6 -> WeightHistoryActivity::class.java
    7 -> QuestionnairesActivity::class.java
    8 -> QrActivity::class.java
    10 -> HealthTestActivity::class.java
    11 -> ProgramsActivity::class.java
    else -> DietActivity::class.java
}

/** A link: opens the activity of [kind] from [context]. */
class ContextLambda(private val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() = context.startActivity(Intent(context, screenFor(kind)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

typealias ContextRouteLambda = ContextLambda

/** Back within a nav graph: [navController] goes up. [kind] is the caller's variant. */
class NavControllerLambda(private val navController: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
