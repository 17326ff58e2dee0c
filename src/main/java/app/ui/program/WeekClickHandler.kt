package app.ui.program

import app.model.header.WeekHeader
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/**
 * Passes the exercise to [onSelect] when there is no header, otherwise hands the item to [onEdit].
 */
class WeekClickHandler(
    private val header: WeekHeader?,
    private val onSelect: (WorkoutExerciseItem, WorkoutItem, Boolean) -> Unit,
    private val exercise: WorkoutExerciseItem,
    private val item: WorkoutItem,
    private val isSelected: Boolean,
    private val onEdit: (WorkoutItem) -> Unit
) : () -> Unit {
    /**
     * Only one callback fires per click. With no header, onSelect gets the exercise, item and
     * selection flag; with a header, onEdit gets only the item.
     */
    override fun invoke() {
        if (header == null) {
            onSelect(exercise, item, isSelected)
        } else {
            onEdit(item)
        }
    }
}
