/*
 * Hosts the Compose calendar inside a ComposeView wrapped in KoinContext, and passes it six
 * positional callbacks. Most callbacks call TrainingActivity.open, which replaces the container
 * and pushes the back stack. A booked activity instead starts a new TrainingActivity whose "data"
 * extra makes it show the activity's details.
 */
package com.zalnerix.training.calendar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui3.AppUtils
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.training.obsalin.fragment.RoutineFragment
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutSummaryFragment
import org.koin.compose.KoinContext

/**
 * The training calendar (AppUtils.CalendarScreen) in its activity: a day's session opens its exercises,
 * its workout the workout's summary, a booked activity its details, a routine its sessions, and Add
 * activity the sports and activities to register.
 */
class CalendarTabFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws ClassCastException unless the fragment lives in TrainingActivity.
        val host = requireActivity() as TrainingActivity
        return ComposeView(requireContext()).apply {
            setContent {
                // Gives the calendar composable a Koin context for any injections made inside it.
                KoinContext {
                    // The callbacks are matched by position. The session and booked-activity
                    // values are cast, so a value of another type throws. Add activity opens the
                    // picker without "session", so it lists activities and sports.
                    AppUtils.CalendarScreen(
                        { host.open(WorkoutSummaryFragment().apply { arguments = bundleOf("idWorkout" to it) }) },
                        { host.open(TrainingActivity.sessionExercises(it as Session)) },
                        {},
                        { startActivity(Intent(host, TrainingActivity::class.java).putExtra("data", it as BookedActivity)) },
                        { host.open(RoutineFragment().apply { arguments = bundleOf("routine" to it) }) },
                        { host.open(AddOrReplaceExerciseFragment()) },
                    )
                }
            }
        }
    }
}
