package workout

import android.view.View
import app.ui2.ContentAddNewElementCustomBinding
import app.ui2.HeaderBinding
import app.ui2.ItemUnitTrainingExerciseBinding
import app.ui3.MainDiaryBinding
import callbacks.ExerciseActions
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import v2.u0_2

/** Where an exercise stands in its circuit: first, in between, or last. */
enum class CircuitPosition { INIT, NORMAL, END }

/** The header of a workout's exercise list: what is shown under the title. */
data class ExerciseHeader(val description: String?)

/** The list's header row, with the workout's [title]. */
class HeaderViewHolder(@JvmField val binding: HeaderBinding, @JvmField val title: String?) : u0_2(binding.root) {
    fun bind(header: ExerciseHeader, actions: ExerciseActions) {
        binding.title.text = title
        binding.description.text = header.description
    }
}

/** The "add" row under the list; [hidden] hides it, the button takes [buttonColor] and its icon [iconColor]. */
class ActionsViewHolder(
    @JvmField val binding: ContentAddNewElementCustomBinding,
    @JvmField val hidden: Boolean,
    @JvmField val buttonColor: Int,
    @JvmField val iconColor: Int,
) : u0_2(binding.root)

/** A row of an exercise in a circuit; the line beside it joins the circuit's rows. */
class ExerciseViewHolder(
    @JvmField val binding: MainDiaryBinding,
    @JvmField val regionalConfig: RegionalConfigurationDataSettings?,
    @JvmField val disabled: Boolean,
    @JvmField val accentColor: Int,
) : u0_2(binding.root) {
    /** The place in its circuit that the row was last bound with. */
    @JvmField var circuitPosition: CircuitPosition? = null

    fun bind(exercise: Exercise, actions: ExerciseActions, circuitPosition: CircuitPosition) {
        (binding.content as ItemUnitTrainingExerciseBinding).exerciseInfo.title.text = exercise.exercise
        this.circuitPosition = circuitPosition
    }
}

/** A row of an exercise outside any circuit. */
class SimpleExerciseViewHolder(
    @JvmField val binding: ItemUnitTrainingExerciseBinding,
    @JvmField val regionalConfig: RegionalConfigurationDataSettings?,
    @JvmField val disabled: Boolean,
    @JvmField val accentColor: Int,
) : u0_2(binding.root) {
    fun bind(exercise: Exercise, actions: ExerciseActions) {
        binding.exerciseInfo.title.text = exercise.exercise
    }
}

/** Kinds 0 and 1: the "add" button (read-only or editable list); 2 and 3: an editable exercise's action card. */
class ActionClickListener(private val actions: ExerciseActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind <= 1) actions.onAddExercise() else actions.onEditExercises()
    }
}

/** The action card of a read-only exercise (kind 0 in a circuit, 1 alone). */
class ExerciseActionClickListener(
    private val actions: ExerciseActions,
    private val exercise: Exercise,
    private val exerciseCount: Int,
    private val readOnly: Boolean,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) = actions.onExerciseOptions(exercise, exerciseCount, readOnly)
}
