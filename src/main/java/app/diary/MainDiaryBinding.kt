/*
 * Looks up the five views of a summary session row once, at construction, and keeps them as public
 * fields typed Any. Callers cast them to the view types they need.
 */
package app.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnerix.R

/** The views of the item_summary_session layout: the card, its state icon, duration, session number and date. */
class MainDiaryBinding(@JvmField val root: View) {
    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so a layout that
     * lacks one of these ids fails while binding, not at first use.
     */
    @JvmField val card: Any = root.requireViewById<View>(R.id.card)
    @JvmField val stateIcon: Any = root.requireViewById<View>(R.id.state_icon)
    @JvmField val durationText: Any = root.requireViewById<View>(R.id.duration_text)
    @JvmField val sessionNumberText: Any = root.requireViewById<View>(R.id.session_number_text)
    @JvmField val dateText: Any = root.requireViewById<View>(R.id.date_text)

    companion object {
        // attachToRoot is false, so the parent only supplies layout params, and the caller
        // attaches the row.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MainDiaryBinding =
            MainDiaryBinding(inflater.inflate(R.layout.item_summary_session, parent, false))
    }
}
