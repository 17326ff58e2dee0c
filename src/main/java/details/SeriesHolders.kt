package details

import android.view.View
import androidx.fragment.app.FragmentManager
import app.dates.DateFormatter
import app.ui2.ActionsBinding
import app.ui2.ObservationsBinding
import app.ui2.SerieBinding
import app.ui2.SeriesHeaderBinding
import callbacks.WorkoutDetailsActions
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.workout.Execution
import series.EditSerieHolder
import v2.u0_2

/** The series editor's header: the exercise's name and the date its sets were done. [hidden] hides its buttons. */
class SeriesHeaderHolder(
    @JvmField val binding: SeriesHeaderBinding,
    @JvmField val compact: Boolean,
    @JvmField val hidden: Boolean,
    @JvmField val color: Int,
) : u0_2(binding.root) {
    fun bind(
        title: String?, exercise: Exercise, actions: WorkoutDetailsActions, isHistorical: Boolean, datePerformed: String?,
        timeZoneData: TimeZoneData, regionalConfig: RegionalConfigurationDataSettings, series: Array<HistoricalSession>,
        executions: Array<Execution>, hideMenu: Boolean,
    ) {
        binding.title.text = exercise.exercise ?: title
        val date = DateFormatter.parseDefault(DateFormatter, datePerformed, null, 2)
        binding.dateText.text = DateFormatter.format(date, regionalConfig.date, timeZoneData.timeZoneByIana)
        binding.menuButton.visibility = if (hidden || hideMenu || executions.isEmpty()) View.GONE else View.VISIBLE
    }
}

/** The observations row: the member's [observation] on the sets, and the exercise's own observations. */
class ObservationsHolder(
    @JvmField val observation: String?,
    @JvmField val binding: ObservationsBinding,
    @JvmField val compact: Boolean,
) : u0_2(binding.root) {
    /** Set when the member's notes can't be changed. */
    @JvmField var hidden = false

    fun bind(exercise: Exercise) {
        binding.editTextObservations.text = observation
        binding.infoSection.visibility = View.GONE
    }
}

/** The "add set" row, over the exercise's sets. */
class ActionsHolder(
    serieData: EditSerieData?,
    @JvmField val binding: ActionsBinding,
    @JvmField val compact: Boolean,
    @JvmField val buttonColor: Int,
    @JvmField val iconColor: Int,
) : EditSerieHolder(binding.root, serieData) {
    @JvmField var hidden = false
}

/** One set: its number, then its repetitions and weight; a tap on an editable set asks to change it. */
class SerieHolder(
    @JvmField val binding: SerieBinding,
    @JvmField val fragmentManager: FragmentManager?,
    @JvmField val compact: Boolean,
    @JvmField val accentColor: Int,
) : u0_2(binding.root) {
    @JvmField var hidden = false

    fun bind(idTypeWorkout: Int, position: Int) {
        binding.serieNumber.text = a.context.getString(R.string.serie_number, position)
    }

    fun bindSerie(
        idTypeWorkout: Int, serie: EditSerie, editable: Boolean, regionalConfig: RegionalConfigurationDataSettings,
        timeZoneData: TimeZoneData, actions: WorkoutDetailsActions,
    ) {
        binding.serieValues.text = a.context.getString(R.string.serie_values, serie.repetitions, serie.weight)
        a.setOnClickListener { if (editable) actions.onEditSerie(serie) else actions.onReadOnly() }
    }
}

/** Kind 1: the header's action button; the others ask a change of a read-only exercise. */
class ActionsClickListener(private val actions: WorkoutDetailsActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = if (kind == 1) actions.onShowHistory() else actions.onReadOnly()
}

/** A set's delete button: deletes [serie] when the exercise is [editable]. */
class SerieDeleteListener(private val editable: Boolean, private val actions: WorkoutDetailsActions, private val serie: EditSerie) : View.OnClickListener {
    override fun onClick(v: View?) = if (editable) actions.onDeleteSerie(serie) else actions.onReadOnly()
}
