package com.zalnerix.training.trainingsession.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment
import com.zalnerix.training.calendar.fragment.CalendarTabFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment

/**
 * The training area. With the extra "numberSession", the exercises of that calendar session; with
 * "numberSessionWeek" and "numberSessionDay" too, the plan's session (WorkoutFragment's arguments);
 * with "data", a booked activity's details (BookedActivityDetailsFragmentArgs); else the training
 * calendar. A screen opens the next one in its place, and back returns to it.
 */
class TrainingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.training_title)
        val container = FrameLayout(this).apply { id = R.id.training_container }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = when {
                intent.hasExtra("data") -> BookedActivityDetailsFragment().apply { arguments = intent.extras }
                intent.hasExtra("numberSessionWeek") -> WorkoutFragment().apply { arguments = intent.extras }
                intent.hasExtra("numberSession") -> sessionExercises(Session(intent.getIntExtra("numberSession", 1)))
                else -> CalendarTabFragment()
            }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    /** Shows [fragment] in the current screen's place; back returns to that screen. */
    fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.training_container, fragment).addToBackStack(null).commit()
    }

    companion object {
        /** The exercises of the calendar's [session]. */
        fun sessionExercises(session: Session) = CalendarExerciseListDetailsFragment().apply {
            arguments = bundleOf("session" to session, "urlImage" to null, "urlImageBackground" to null)
        }
    }
}
