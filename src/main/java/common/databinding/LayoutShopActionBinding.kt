package common.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.zalnerix.R

/** Binding of layout layout_shop_action, as data binding generates it: an icon and a label in a clickable container. */
abstract class LayoutShopActionBinding(@JvmField val container: View) {
    @JvmField val icon: ImageView = ViewCompat.requireViewById<ImageView>(container, R.id.action_icon)
    @JvmField val label: TextView = ViewCompat.requireViewById<TextView>(container, R.id.action_label)
}

/** The generated implementation: its variable columns, dirty flags and rebinding. */
class LayoutShopActionBindingImpl(container: View) : LayoutShopActionBinding(container) {
    @JvmField var mColumns: Int? = null
    @JvmField var mDirtyFlags: Long = 0

    /** notifyPropertyChanged: no observer listens here. */
    fun f0() {}

    /** requestRebind: the action has no expressions to run, so the pending flags are cleared. */
    fun B0() {
        synchronized(this) { mDirtyFlags = 0 }
    }
}
