/*
 * Wraps an inflated item_header_workout view and looks up its title and description once, at
 * construction.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnerix.R

/** The views of the item_header_workout layout: title and description. */
class HeaderBinding(@JvmField val root: View) {
    /**
     * requireViewById throws instead of returning null when the id is missing.
     */
    @JvmField val title: TextView = root.requireViewById<TextView>(R.id.title)
    @JvmField val description: TextView = root.requireViewById<TextView>(R.id.description)

    companion object {
        // Inflates without attaching: parent only supplies layout params, and the caller adds the
        // view.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): HeaderBinding =
            HeaderBinding(inflater.inflate(R.layout.item_header_workout, parent, false))
    }
}
