package common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnerix.R

/** Binding of layout item_product_pair, as view binding generates it: a row of two product cards. */
class ItemProductBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = ItemProductBinding(inflater.inflate(R.layout.item_product_pair, parent, false))
    }
}
