/*
 * Shows the sets of one exercise in a RecyclerView and lets the member change them.
 * WorkoutDetailsFragmentArgs carries the exercise and its completed sessions in a Bundle.
 * onCreateView starts the view model's load and builds a new adapter each time serieData emits. A
 * failed load shows a toast. The adapter calls back through WorkoutDetailsActions. An edit first
 * goes through a dialog, while deletions and note changes go straight to the view model. The
 * view-model calls all use the same header and detail ids, which come from the first completed
 * session when there is one and otherwise from the exercise.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.WorkoutDetailsAdapter
import callbacks.WorkoutDetailsActions
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment
import fragment.callbacks.DeferredFragmentAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import workout.WorkoutDetailsViewModel

/** The arguments of [WorkoutDetailsFragment]: the exercise and the sessions it was completed in. */
class WorkoutDetailsFragmentArgs(
    @JvmField val workoutExercise: Exercise,
    @JvmField val completedSeries: Array<HistoricalSession>,
) {
    /**
     * The two keys must match the ones fromBundle reads, or the fragment cannot rebuild its
     * arguments.
     */
    fun toBundle() = bundleOf("workoutExercise" to workoutExercise, "completedSeries" to completedSeries)

    companion object {
        // The array comes back untyped as Array<*>, so each element is cast back to
        // HistoricalSession. A missing key or a value of another type makes the cast throw.
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle) = WorkoutDetailsFragmentArgs(
            bundle.getSerializable("workoutExercise") as Exercise,
            (bundle.getSerializable("completedSeries") as Array<*>).map { it as HistoricalSession }.toTypedArray(),
        )
    }
}

/**
 * The series editor of one exercise: its sets, which the member adds, changes or deletes (while
 * the exercise is not completed), and the member's notes, which are stored as they are typed. With completed sessions in the arguments,
 * it edits the sets of the first of them.
 */
class WorkoutDetailsFragment : Fragment(), WorkoutDetailsActions {
    /**
     * Resolved lazily through Koin on first access, which happens in onCreateView.
     */
    val viewModel: WorkoutDetailsViewModel by viewModel()
    /**
     * Null until serieData first emits, and replaced by a new adapter on every later emission.
     */
    @JvmField var adapter: WorkoutDetailsAdapter? = null

    /**
     * Parses the Bundle again on each call, and every id getter below calls it. requireArguments
     * throws if the fragment was created without arguments.
     */
    fun getArgs(): WorkoutDetailsFragmentArgs = WorkoutDetailsFragmentArgs.fromBundle(requireArguments())

    /**
     * Example: with no completed sessions, firstOrNull gives null, so the exercise's own
     * idWorkoutHeader is used.
     */
    private val idWorkoutHeader get() = getArgs().completedSeries.firstOrNull()?.idWorkoutHeader ?: getArgs().workoutExercise.idWorkoutHeader
    /**
     * Chosen in the same order as idWorkoutHeader, so the two ids always come from the same
     * source.
     */
    private val idDetail get() = getArgs().completedSeries.firstOrNull()?.idDetail ?: getArgs().workoutExercise.idExerciseDetail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        val args = getArgs()
        val color = requireContext().getColor(R.color.training_primary)
        // The first argument makes the adapter editable only while the exercise is not completed.
        // The adapter gets the completed sessions and whether there are any.
        viewModel.serieData.observe(viewLifecycleOwner) { serieData ->
            adapter = WorkoutDetailsAdapter(!args.workoutExercise.isCompleted, args.workoutExercise.exercise, args.workoutExercise, viewModel.executions,
                args.completedSeries, serieData, this, RegionalConfigurationDataSettings(), TimeZoneData(), childFragmentManager,
                args.completedSeries.isNotEmpty(), false, color, color)
            list.adapter = adapter
        }
        // Each failure emission shows the same generic error, whatever caused it.
        viewModel.failed.observe(viewLifecycleOwner) { Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show() }
        // Load, saveObservation and deleteSerie all receive the same pair of ids.
        viewModel.load(idWorkoutHeader, idDetail)
        return FrameLayout(requireContext()).apply { addView(list) }
    }

    /**
     * Called by the adapter when the member tries to change a set it does not allow to be edited.
     */
    override fun onReadOnly() = Toast.makeText(context, R.string.series_read_only, Toast.LENGTH_SHORT).show()

    /** Opens the exercise's past sessions in this screen's place. */
    override fun onShowHistory() {
        (requireActivity() as TrainingActivity).open(HistoricalSessionsFragment().apply { arguments = bundleOf("exercise" to getArgs().workoutExercise) })
    }

    /**
     * Only shows the execution's name and description; nothing is saved.
     */
    override fun onExecutionSelected(execution: Execution) {
        AlertDialog.Builder(requireContext()).setTitle(execution.name).setMessage(execution.description).show()
    }

    /**
     * Every change the adapter reports is saved at once, with no debounce.
     */
    override fun onObservationsChanged(text: String) = viewModel.saveObservation(idWorkoutHeader, idDetail, text)

    /** Asks the set's repetitions and weight; the confirmed values replace it. */
    override fun onEditSerie(serie: EditSerie) {
        // Both fields start with the set's current values. On confirm, empty or non-numeric text
        // becomes 0, so "abc" gives 0 repetitions.
        val repetitions = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER; setHint(R.string.serie_repetitions); setText("${serie.repetitions}") }
        val weight = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL; setHint(R.string.weight_hint); setText("${serie.weight}") }
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.serie_number, serie.numberSerie))
            .setView(LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; addView(repetitions); addView(weight) })
            .setPositiveButton(R.string.confirm) { _, _ ->
                val edited = serie.copy(repetitions = repetitions.text.toString().toIntOrNull() ?: 0, weight = weight.text.toString().toDoubleOrNull() ?: 0.0)
                // copy leaves the original serie unchanged. The edited copy is handed to
                // DeferredFragmentAction with this fragment, not sent to the view model here.
                DeferredFragmentAction(this, edited, 3).run()
            }
            .show()
    }

    /**
     * Deletes straight away, with no confirmation dialog.
     */
    override fun onDeleteSerie(serie: EditSerie) {
        viewModel.deleteSerie(idWorkoutHeader, idDetail, serie)
    }
}
