package callbacks

import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.workout.Execution

/** What the series editor's rows ask of their screen. */
interface WorkoutDetailsActions {
    /** A change was asked of an exercise that can't be changed. */
    fun onReadOnly()

    /** The header's action button: the sessions in which the exercise was completed. */
    fun onShowHistory()

    fun onExecutionSelected(execution: Execution)

    fun onObservationsChanged(text: String)

    /** A set's row was tapped to change its values. */
    fun onEditSerie(serie: EditSerie)

    fun onDeleteSerie(serie: EditSerie)
}
