package listener

import android.view.View

/** The overlay over an exercise that can't be picked while another is: it takes the tap, so the row under it gets none. */
object OverlayClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
