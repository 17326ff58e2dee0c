package itembindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import bindings.ProductViewBinding
import com.zalnerix.R

/** Binding of layout item_product_pair, as view binding generates it: two product cards side by side. */
class ErrorLogItemBinding(@JvmField val root: View) {
    @JvmField val left = ProductViewBinding(ViewCompat.requireViewById<View>(root, R.id.left_product))
    @JvmField val right = ProductViewBinding(ViewCompat.requireViewById<View>(root, R.id.right_product))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            ErrorLogItemBinding(inflater.inflate(R.layout.item_product_pair, parent, false))
    }
}
