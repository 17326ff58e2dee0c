/*
 * Shows an exercise's past sessions. The exercise comes from its "exercise" argument, and the view
 * model is created by Koin with the exercise's idExerciseDetail. onCreateView inflates a layout,
 * appends a list, and fetches the history in a view-bound coroutine. The results are then copied
 * into a HistoricalSessionsList for SessionHistoryAdapter. A tapped day opens
 * WorkoutDetailsFragment with that exercise and its sessions through TrainingActivity.open.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.SessionHistoryAdapter
import app.training.screens.SessionHistoryListener
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragmentArgs
import exercise.ExerciseHistoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** An exercise's past sessions by month (argument "exercise"); a tapped day opens the sets done then in this screen's place. */
class HistoricalSessionsFragment : Fragment(), SessionHistoryListener {
    /**
     * Read from the arguments on every access; throws if "exercise" is missing.
     */
    val exercise get() = requireArguments().getSerializable("exercise") as Exercise
    /**
     * The parameter lambda runs only when the view model is first created, so the arguments must
     * be set by then.
     */
    val viewModel: ExerciseHistoryViewModel by viewModel { parametersOf(exercise.idExerciseDetail) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated root must be a ViewGroup, because the list is appended after its existing
        // children.
        val root = inflater.inflate(R.layout.fragment_historical_sessions, container, false) as ViewGroup
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        root.addView(list)
        // Bound to the view's lifecycle, so the work is dropped when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed fetch only toasts, and the adapter is still built from whatever history
            // holds.
            if (runCatching { viewModel.getExerciseHistory() }.isFailure) Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show()
            val history = HistoricalSessionsList().apply { addAll(viewModel.history.value) }
            // Qualified this, because inside the coroutine lambda plain this is the
            // CoroutineScope.
            list.adapter = SessionHistoryAdapter(requireContext(), history, RegionalConfigurationDataSettings(), exercise, this@HistoricalSessionsFragment, TimeZoneData(), 0)
        }
        return root
    }

    /**
     * The sessions are turned into an array because WorkoutDetailsFragmentArgs takes one.
     */
    override fun onSessionSelected(exercise: Exercise, sessions: List<HistoricalSession>) {
        (requireActivity() as TrainingActivity).open(WorkoutDetailsFragment().apply { arguments = WorkoutDetailsFragmentArgs(exercise, sessions.toTypedArray()).toBundle() })
    }
}
