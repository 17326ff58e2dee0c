/*
 * On a click, opens a dialog titled with the executions menu that lists each execution's name.
 * Picking one hands that Execution to actions.onExecutionSelected.
 */
package menu

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import callbacks.WorkoutDetailsActions
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.workout.Execution
import details.SeriesHeaderHolder

/** The series header's Executions menu ([kind] 3): the chosen execution goes to [actions]. */
class HeaderActionsListener(
    private val holder: SeriesHeaderHolder,
    private val fragmentManager: FragmentManager,
    private val executions: Array<Execution>,
    private val actions: WorkoutDetailsActions,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The names keep the array's order, so the tapped position indexes straight back into
        // executions: tapping the second name selects executions[1].
        AlertDialog.Builder(v.context)
            .setTitle(R.string.executions_menu)
            .setItems(executions.map { it.name }.toTypedArray()) { _, which -> actions.onExecutionSelected(executions[which]) }
            .show()
    }
}
