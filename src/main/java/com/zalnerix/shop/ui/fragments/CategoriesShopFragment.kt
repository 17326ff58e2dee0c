package com.zalnerix.shop.ui.fragments

import androidx.fragment.app.Fragment

/** The shop's categories, paged; a failed page offers a retry (DispatchLambda 25). */
class CategoriesShopFragment : Fragment() {
    /** Asks the failed page again; set by whoever pages the categories. */
    var retry: () -> Unit = {}
}
