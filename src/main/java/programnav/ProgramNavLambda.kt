package programnav

import android.content.Intent
import androidx.navigation.NavHostController
import com.zalnerix.workout.activities.ProgramsActivity

/** Opens the program of the id it is handed in ProgramsActivity, from [navController]'s context. [kind] is the caller's variant. */
class ProgramNavLambda(private val navController: NavHostController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(programId: Any?) {
        navController.context.startActivity(Intent(navController.context, ProgramsActivity::class.java).putExtra("programId", programId as String?))
    }
}
