package effects

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The serie editor: the serie being edited, and the series saved. */
class NavEffectHost : ViewModel() {
    var editedSerie: WorkoutSeries? = null
    val savedSeries = ArrayList<WorkoutSeries>()

    /** Saves the serie being edited, if there is one. */
    fun saveSerie() {
        editedSerie?.let { savedSeries.add(it) }
    }
}

/** Saves the edited serie, then calls [onSaved]. [completion] is the decompiled form's continuation, always null. */
class SaveSerieCoroutine(private val host: NavEffectHost, private val onSaved: () -> Any?, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.saveSerie()
        onSaved()
    }
}
