/*
 * Shows a calendar session's exercises as a list with a progress bar drawn over it. The session
 * comes from the arguments, and its number drives the view model's load. Each exercises emission
 * builds a new WorkoutListAdapter. Update and removal results go to ExerciseResultObserver.
 * Tapping an exercise or the add row puts a detail or picker fragment in this screen's container
 * and pushes it on the back stack. The options dialog routes mark done, remove, move and timer to
 * their handlers.
 */
package com.zalnerix.training.calendar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navargs.CalendarExerciseListDetailsFragmentArgs
import app.navargs.ExerciseResultObserver
import app.navargs.WorkoutExerciseAction
import app.training.adapter.WorkoutListAdapter
import callbacks.ExerciseActions
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragmentArgs
import fragment.callbacks.DeferredFragmentAction
import com.zalnerix.workout.activities.TimerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.LoadingUtil
import viewmodels.CalendarExerciseViewModel
import workout.ExerciseHeader

/**
 * A calendar workout's exercise list (its session in the arguments). An exercise's action card
 * offers to mark it done or to remove it; the list follows the answer, and a failure says so.
 */
class CalendarExerciseListDetailsFragment : Fragment(), ExerciseActions {
    /**
     * Resolved through Koin and scoped to this fragment, so it keeps its loaded data across view
     * recreation.
     */
    val viewModel: CalendarExerciseViewModel by viewModel()
    /**
     * Set in onCreateView before any observer or show() call. The dialog's remove button uses it
     * too, which is safe only because the dialog needs a created view.
     */
    lateinit var loadingUtil: LoadingUtil
    /**
     * Stays null until the first exercises emission. choosePosition reads its exercise count, so
     * before that it offers no positions.
     */
    @JvmField var workoutListAdapter: WorkoutListAdapter? = null

    /**
     * Parses the arguments again on every call. requireArguments() throws if the fragment was
     * created without a bundle.
     */
    fun getArgs(): CalendarExerciseListDetailsFragmentArgs = CalendarExerciseListDetailsFragmentArgs.fromBundle(requireArguments())

    /** getContext under its decompiled name. */
    fun J() = context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        val progress = ProgressBar(requireContext())
        loadingUtil = LoadingUtil(progress)
        // Every emission replaces the adapter with one built on a copy of the list, so nothing
        // shares the LiveData's own list.
        viewModel.exercises.observe(viewLifecycleOwner) { exercises ->
            loadingUtil.hide()
            // The same colour fills both colour parameters of the adapter.
            val color = requireContext().getColor(R.color.training_primary)
            // Read-only, with the add row: the calendar changes an exercise through its options.
            workoutListAdapter = WorkoutListAdapter(true, ExerciseHeader(null), ArrayList(exercises), this,
                RegionalConfigurationDataSettings(), false, false, color, color, getString(R.string.session_number, getArgs().session.numberSession))
            list.adapter = workoutListAdapter
        }
        // Both result streams share one observer type and are told apart by the second argument: 0
        // here for updates, 1 below for removals.
        viewModel.updatedExercise.observe(viewLifecycleOwner, ExerciseResultObserver(this, 0))
        viewModel.removedExercise.observe(viewLifecycleOwner, ExerciseResultObserver(this, 1))
        // Shown before load() so the spinner covers the wait until the first exercises emission
        // hides it.
        loadingUtil.show()
        viewModel.load(getArgs().session.numberSession)
        // The progress bar is added after the list, so it draws on top of it.
        return FrameLayout(requireContext()).apply { addView(list); addView(progress) }
    }

    /** Opens the exercise's series editor in this screen's place; back returns here. */
    override fun onExerciseClick(exercise: Exercise) {
        val details = WorkoutDetailsFragment().apply { arguments = WorkoutDetailsFragmentArgs(exercise, emptyArray()).toBundle() }
        // Replaces whatever container holds this view, found through its parent's id, so the view
        // must be attached to an id-bearing container.
        parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, details).addToBackStack(null).commit()
    }

    /** Opens the exercises to add to the session in this screen's place; the one chosen is added, and back returns here. */
    override fun onAddExercise() {
        // Passing "session" puts the picker in exercise mode, and the picker pops back here once
        // the add succeeds.
        val picker = AddOrReplaceExerciseFragment().apply { arguments = bundleOf("session" to getArgs().session) }
        parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, picker).addToBackStack(null).commit()
    }

    override fun onEditExercises() {}

    /**
     * Mark done is deferred through DeferredFragmentAction with code 1. Remove shows the spinner
     * before asking the view model. Move opens the position chooser. The single list item starts
     * TimerActivity.
     */
    override fun onExerciseOptions(exercise: Exercise, exerciseCount: Int, readOnly: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(exercise.exercise)
            .setPositiveButton(R.string.exercise_mark_done) { _, _ -> DeferredFragmentAction(this, exercise, 1).run() }
            .setNegativeButton(R.string.exercise_remove) { _, _ -> loadingUtil.show(); viewModel.removeExercise(exercise) }
            .setNeutralButton(R.string.exercise_move) { _, _ -> choosePosition(exercise) }
            .setItems(arrayOf(getString(R.string.content_action_timer_control))) { _, _ -> startActivity(Intent(requireContext(), TimerActivity::class.java)) }
            .show()
    }

    /** Offers the session's positions; the chosen one moves the exercise there. */
    private fun choosePosition(exercise: Exercise) {
        // Offers one entry per listed exercise: with 4 exercises it offers "1" to "4". The
        // zero-based index (0 to 3) goes to WorkoutExerciseAction's onItemSelected.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.exercise_move)
            .setItems(Array(workoutListAdapter?.exercises?.size ?: 0) { "${it + 1}" }) { _, which -> WorkoutExerciseAction(this, exercise, 0).onItemSelected(which) }
            .show()
    }
}
