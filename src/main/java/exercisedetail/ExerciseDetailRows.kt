package exercisedetail

import actions.ExerciseDetailActions
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dates.DateFormatter
import app.ui2.ContentAddNewElementCustomBinding
import app.ui2.ExerciseHeaderBinding
import app.ui2.ExerciseObservationBinding
import app.ui2.SerieItemBinding
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import recycler.ItemViewHolder

/** The exercise details' header: the exercise's name and the date its sets were done. */
class ExerciseHeaderHolder(
    @JvmField val binding: ExerciseHeaderBinding,
    @JvmField val compact: Boolean,
    @JvmField val hidden: Boolean,
    @JvmField val color: Int,
) : ItemViewHolder(binding.root) {
    fun bind(title: String?, exercise: Exercise, datePerformed: String?, timeZoneData: TimeZoneData, regionalConfig: RegionalConfigurationDataSettings) {
        binding.title.text = exercise.exercise ?: title
        val date = DateFormatter.parseDefault(DateFormatter, datePerformed, null, 2)
        binding.dateText.text = DateFormatter.format(date, regionalConfig.date, timeZoneData.timeZoneByIana)
    }

    companion object {
        /** bind with its defaults, as Kotlin compiles it; the actions, the history, the executions and the menu flag wait on the series editor. */
        @JvmStatic
        fun bindDefault(
            holder: ExerciseHeaderHolder, title: String?, exercise: Exercise, actions: ExerciseDetailActions, isHistorical: Boolean,
            datePerformed: String?, timeZoneData: TimeZoneData, regionalConfig: RegionalConfigurationDataSettings,
            series: Array<*>?, executions: Array<*>?, hideMenu: Boolean, mask: Int,
        ) = holder.bind(title, exercise, datePerformed, timeZoneData, regionalConfig)
    }
}

/** The observations row: the member's [observation] on the sets, and the exercise's own observations. */
class ExerciseObservationHolder(
    @JvmField val observation: String?,
    @JvmField val binding: ExerciseObservationBinding,
    @JvmField val compact: Boolean,
) : ItemViewHolder(binding.root) {
    fun bind(exercise: Exercise) {
        binding.textViewObservations.text = exercise.observations
    }
}

/** The "add set" row. */
class DetailFooterHolder(
    @JvmField val serieData: Any?,
    @JvmField val binding: ContentAddNewElementCustomBinding,
    @JvmField val compact: Boolean,
    @JvmField val buttonColor: Int,
    @JvmField val iconColor: Int,
) : ItemViewHolder(binding.root)

/** One set: its number, then its repetitions and weight. */
class SerieHolder(
    @JvmField val binding: SerieItemBinding,
    @JvmField val fragmentManager: FragmentManager?,
    @JvmField val compact: Boolean,
    @JvmField val color: Int,
) : ItemViewHolder(binding.root) {
    fun setup(idTypeWorkout: Int, position: Int) {
        binding.serieNumber.text = itemView.context.getString(R.string.serie_number, position)
    }

    fun bindSerie(
        idTypeWorkout: Int, serie: EditSerie, editable: Boolean, regionalConfig: RegionalConfigurationDataSettings,
        timeZoneData: TimeZoneData, actions: ExerciseDetailActions,
    ) {
        binding.serieValues.text = itemView.context.getString(R.string.serie_values, serie.repetitions, serie.weight)
    }
}

/** Kind 0: the "add set" button; any other kind: a set's button. */
class DetailActionClickListener(private val actions: ExerciseDetailActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = if (kind == 0) actions.onAddSerie() else actions.onSerieAction()
}
