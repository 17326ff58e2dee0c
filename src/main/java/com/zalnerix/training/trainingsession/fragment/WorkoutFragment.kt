package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navargs.WorkoutExerciseAction
import app.training.adapter.WorkoutListAdapter
import callbacks.ExerciseActions
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import fragment.callbacks.DeferredFragmentAction
import ui.actions.ActionDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.LoadingUtil
import workout.ExerciseHeader
import workoutvm.WorkoutViewModel

/** The arguments of [WorkoutFragment]: the session's number, and its week and day in the plan. */
class WorkoutFragmentArgs(@JvmField val numberSession: Int, @JvmField val numberSessionWeek: Int, @JvmField val numberSessionDay: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WorkoutFragmentArgs(bundle.getInt("numberSession"), bundle.getInt("numberSessionWeek"), bundle.getInt("numberSessionDay"))
    }
}

/**
 * A training session's exercises (the session of its arguments). An exercise's options move it to
 * another position of the session or mark it done; the list follows the answer, and a failure says so.
 */
class WorkoutFragment : Fragment(), ExerciseActions {
    /** The session, handed to the view model as its Koin parameter. */
    val viewModelParam: Session get() = getArgs().let { Session(it.numberSession, it.numberSessionWeek, it.numberSessionDay) }
    val viewModel: WorkoutViewModel by viewModel { ActionDispatcher(16, this).createParameters() }
    lateinit var loadingUtil: LoadingUtil
    @JvmField var workoutListAdapter: WorkoutListAdapter? = null

    fun getArgs(): WorkoutFragmentArgs = WorkoutFragmentArgs.fromBundle(requireArguments())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        val progress = ProgressBar(requireContext())
        loadingUtil = LoadingUtil(progress)
        viewModel.exercises.observe(viewLifecycleOwner) { exercises ->
            loadingUtil.hide()
            val color = requireContext().getColor(R.color.training_primary)
            workoutListAdapter = WorkoutListAdapter(true, ExerciseHeader(null), ArrayList(exercises), this,
                RegionalConfigurationDataSettings(), false, true, color, color, getString(R.string.session_number, getArgs().numberSession))
            list.adapter = workoutListAdapter
        }
        viewModel.updatedExercise.observe(viewLifecycleOwner) { exercise ->
            loadingUtil.hide()
            // a moved exercise shows in its new place
            if (exercise != null) viewModel.load()
            else Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show()
        }
        loadingUtil.show()
        viewModel.load()
        return FrameLayout(requireContext()).apply { addView(list); addView(progress) }
    }

    override fun onExerciseClick(exercise: Exercise) = onExerciseOptions(exercise, workoutListAdapter?.exercises?.size ?: 0, false)

    override fun onAddExercise() {}

    override fun onEditExercises() {}

    /** Offers the positions 1 to [exerciseCount], the chosen one moving the exercise there, and to mark it done. */
    override fun onExerciseOptions(exercise: Exercise, exerciseCount: Int, readOnly: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.exercise_move)
            .setItems(Array(exerciseCount) { "${it + 1}" }) { _, which -> WorkoutExerciseAction(this, exercise, 1).onItemSelected(which) }
            .setPositiveButton(R.string.exercise_mark_done) { _, _ -> DeferredFragmentAction(this, exercise, 2).run() }
            .show()
    }
}
