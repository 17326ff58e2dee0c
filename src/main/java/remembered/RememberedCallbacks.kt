package remembered

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import workouteditor.EditorSelection

/** Callbacks that the compiled screens remember once. */
object RememberedCallbacks {
    /** Selects a tapped item in the EditorSelection of [state], or leaves it out when it is selected; remembered at the composer's slot. [kind] is the caller's variant. */
    @JvmStatic
    fun rememberSetter(state: MutableState<Any?>, kind: Int, composer: Composer): (Any?) -> Unit {
        val setter: (Any?) -> Unit = { item ->
            val place = (item as WorkoutItem).order
            val indexes = (state.value as EditorSelection).indexes
            state.value = EditorSelection(if (place in indexes) indexes - place else indexes + place)
        }
        composer.updateRememberedValue(setter)
        return setter
    }
}
