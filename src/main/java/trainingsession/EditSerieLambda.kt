package trainingsession

import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import workout.WorkoutDetailsViewModel

/** Stores the changed [serie] of exercise [idDetail] in workout [idWorkoutHeader]. [completion] is the decompiled form's continuation, always null. */
class EditSerieLambda(
    private val idWorkoutHeader: Int,
    private val idDetail: Long,
    private val serie: EditSerie,
    private val viewModel: WorkoutDetailsViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.send { viewModel.api.editSerie(idWorkoutHeader, idDetail, serie) }
}
