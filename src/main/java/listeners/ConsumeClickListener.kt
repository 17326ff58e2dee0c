package listeners

import android.view.View

/** Takes a tap and does nothing with it (R8-merged no-op listeners; [kind] tells them apart). */
class ConsumeClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
