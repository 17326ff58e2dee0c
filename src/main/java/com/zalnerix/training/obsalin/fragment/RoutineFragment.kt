/*
 * One fragment serves two levels of a routine. With "routine" it lists the routine's sessions.
 * With "session" it fetches that session's exercises from CalendarApi in a view-bound coroutine. A
 * tapped session opens another RoutineFragment with only "session", and a tapped exercise fetches
 * its sets before opening the details. Add and options show only the read-only toast.
 */
package com.zalnerix.training.obsalin.fragment

import actions.ExerciseListActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obsalin.adapter.ExerciseListAdapter
import app.obsalin.adapter.RoutineSessionAdapter
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.calendar.data.CalendarApi
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import exerciselist.ExerciseListHeader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import session.RoutineSessionController

/**
 * A routine, looked at only: with "routine" in its arguments its sessions, a tapped one opening that
 * session's exercises (argument "session"), where a tapped exercise opens its details with its sets.
 * Each opens in this screen's place, and back returns.
 */
class RoutineFragment : Fragment(), RoutineSessionController, ExerciseListActions {
    /**
     * Injected lazily by Koin, on first use.
     */
    val api: CalendarApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        // A nullable cast, so when "routine" is absent the session branch runs.
        val routine = requireArguments().getSerializable("routine") as RoutineSession?
        if (routine != null) list.adapter = RoutineSessionAdapter(this, routine, null)
        else viewLifecycleOwner.lifecycleScope.launch {
            // When neither argument is present, this cast throws.
            val session = requireArguments().getSerializable("session") as Session
            val exercises = runCatching { api.getExercises(session.numberSession) }.getOrElse {
                // Cancellation is rethrown so that leaving the screen ends the coroutine instead
                // of toasting. Any other failure toasts and shows an empty list.
                if (it is CancellationException) throw it
                Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
                emptyList()
            }
            val color = requireContext().getColor(R.color.training_primary)
            // The header carries the session label; the exercise list is copied before the adapter
            // gets it.
            list.adapter = ExerciseListAdapter(ExerciseListHeader(getString(R.string.session_number, session.numberSession), null, null),
                ArrayList(exercises), this@RoutineFragment, RegionalConfigurationDataSettings(), color, color, null)
        }
        return list
    }

    /**
     * Requires TrainingActivity as host; the cast throws otherwise.
     */
    private fun open(fragment: Fragment) = (requireActivity() as TrainingActivity).open(fragment)

    override fun onSessionSelected(session: Session) = open(RoutineFragment().apply { arguments = bundleOf("session" to session) })

    override fun onExerciseSelected(exercise: Exercise) {
        // Runs in the fragment's scope, not the view's, and waits for the sets before opening
        // anything.
        lifecycleScope.launch {
            val sets = runCatching { api.getSeries(exercise.idWorkoutHeader, exercise.idExerciseDetail) }.getOrNull()
            // A failed fetch still opens the details, with null sets. The fields are assigned
            // before the transaction commits, so onCreateView sees them.
            open(ObsaLinExerciseDetailsFragment().apply { this.exercise = exercise; serieData = sets })
        }
    }

    override fun onBack() {
        // Pops the parent manager's back stack, returning to the previous screen.
        parentFragmentManager.popBackStack()
    }

    override fun onAddExercise() = readOnly()

    override fun onExerciseOptions() = readOnly()

    private fun readOnly() = Toast.makeText(requireContext(), R.string.routine_read_only, Toast.LENGTH_SHORT).show()
}
