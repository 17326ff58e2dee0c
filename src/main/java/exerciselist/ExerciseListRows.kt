package exerciselist

import actions.ExerciseListActions
import android.view.View
import app.ui2.ContentAddNewElementCustomBinding
import app.ui2.ItemHeaderBinding
import app.ui2.ItemUnitTrainingExerciseBinding
import app.ui3.MainDiaryBinding
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import recycler.ItemViewHolder

/** Where an exercise stands in its circuit: first, in between, or last. */
enum class CircuitPosition { INIT, NORMAL, END }

/** The header of a routine's exercise list: title, description and picture. */
data class ExerciseListHeader(val title: String?, val description: String?, val imageUrl: String?)

/** The list's header row; [defaultImageUrl] stands in for a missing picture. */
class ExerciseListHeaderHolder(@JvmField val binding: ItemHeaderBinding, @JvmField val defaultImageUrl: String?) : ItemViewHolder(binding.root) {
    fun bind(header: ExerciseListHeader, actions: ExerciseListActions) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener { actions.onBack() }
        binding.title.text = header.title
        binding.description.text = header.description
        Glide.with(binding.imageTraining).load(header.imageUrl ?: defaultImageUrl).into(binding.imageTraining)
    }
}

/** The "add" row under the list; [hidden] hides it. */
class ExerciseListFooterHolder(
    @JvmField val binding: ContentAddNewElementCustomBinding,
    @JvmField val hidden: Boolean,
    @JvmField val buttonColor: Int,
    @JvmField val iconColor: Int,
) : ItemViewHolder(binding.root)

/** A row of an exercise in a circuit. */
class CircuitExerciseHolder(
    @JvmField val binding: MainDiaryBinding,
    @JvmField val regionalConfig: RegionalConfigurationDataSettings?,
    @JvmField val disabled: Boolean,
    @JvmField val accentColor: Int,
) : ItemViewHolder(binding.root) {
    /** The place in its circuit that the row was last bound with. */
    @JvmField var circuitPosition: CircuitPosition? = null

    fun bind(exercise: Exercise, actions: ExerciseListActions, circuitPosition: CircuitPosition) {
        (binding.content as ItemUnitTrainingExerciseBinding).exerciseInfo.title.text = exercise.exercise
        this.circuitPosition = circuitPosition
    }
}

/** A row of an exercise outside any circuit. */
class ExerciseHolder(
    @JvmField val binding: ItemUnitTrainingExerciseBinding,
    @JvmField val regionalConfig: RegionalConfigurationDataSettings?,
    @JvmField val disabled: Boolean,
    @JvmField val accentColor: Int,
) : ItemViewHolder(binding.root) {
    fun bind(exercise: Exercise, actions: ExerciseListActions) {
        binding.exerciseInfo.title.text = exercise.exercise
    }
}

/** Kind 0: the "add" button; 1 and 2: an exercise's action card (in a circuit or alone). */
class ListActionClickListener(private val actions: ExerciseListActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> actions.onAddExercise()
        else -> actions.onExerciseOptions()
    }
}
