package programedit

import android.content.Intent
import androidx.navigation.NavHostController
import com.zalnerix.workout.activities.CreateWorkoutActivity

/** Edits the member's own program: the workout builder opens from [navController]'s context. */
class ProgramEditLambda(private val navController: NavHostController) : (Any?) -> Unit {
    override fun invoke(programId: Any?) {
        navController.context.startActivity(Intent(navController.context, CreateWorkoutActivity::class.java))
    }
}
