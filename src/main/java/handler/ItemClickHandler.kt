package handler

import android.view.View
import app.training.adapter.ExerciseAdapter
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

/** A tapped row of the exercise picker: [kind] 28 a sport, 29 an activity, handed on to the picker's screen. */
class ItemClickHandler(private val adapter: ExerciseAdapter, private val kind: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) = if (kind == 28) adapter.listener.onSportClick(item as Sport) else adapter.listener.onActivityClick(item as Activity)
}
