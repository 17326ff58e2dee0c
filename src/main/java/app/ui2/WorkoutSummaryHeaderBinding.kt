/*
 * Wraps the summary header's root view and resolves its four views once, at construction; inflate
 * creates the root without attaching it to parent, so the caller adds it.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zalnerix.R
import com.zalnerix.common.ui.ToolbarComponent

/** The views of the item_header_routine layout (the summary header): toolbar, congratulations, goal picture and workout name. */
class WorkoutSummaryHeaderBinding(@JvmField val root: View) {
    /**
     * requireViewById throws if the id is missing from the layout, so a layout change fails here
     * at construction rather than later with a null view.
     */
    @JvmField val toolbar: ToolbarComponent = root.requireViewById(R.id.toolbar)
    @JvmField val titleText: TextView = root.requireViewById(R.id.title)
    @JvmField val imageTraining: AppCompatImageView = root.requireViewById(R.id.image_training)
    @JvmField val workoutName: TextView = root.requireViewById(R.id.description)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): WorkoutSummaryHeaderBinding =
            WorkoutSummaryHeaderBinding(inflater.inflate(R.layout.item_header_routine, parent, false))
    }
}
