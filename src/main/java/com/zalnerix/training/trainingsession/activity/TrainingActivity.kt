package com.zalnerix.training.trainingsession.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment

/** The training session screen: the exercises of the session in the extra "numberSession" (the first when absent). */
class TrainingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.training_title)
        val container = FrameLayout(this).apply { id = R.id.training_container }
        setContentView(container)
        if (savedInstanceState == null) {
            val session = Session(intent.getIntExtra("numberSession", 1))
            val fragment = CalendarExerciseListDetailsFragment().apply {
                arguments = bundleOf("session" to session, "urlImage" to null, "urlImageBackground" to null)
            }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }
}
