/*
 * Typed access to layout dialog_rate_session: inflate inflates the layout and hands the view to
 * bind, which casts the root to LinearLayout and looks up the five ImageViews iv_start1 to
 * iv_start5 by id.
 */
package com.zalnerix.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnerix.R

/** View binding of layout/dialog_rate_session. */
class DialogRateSessionBinding private constructor(
    val root: LinearLayout,
    val ivStart1: ImageView,
    val ivStart2: ImageView,
    val ivStart3: ImageView,
    val ivStart4: ImageView,
    val ivStart5: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRateSessionBinding =
            bind(inflater.inflate(R.layout.dialog_rate_session, parent, attachToParent))

        /**
         * Fails at bind time: the cast throws ClassCastException if the root is not a
         * LinearLayout, and each !! throws NullPointerException if an id is missing.
         */
        @JvmStatic
        fun bind(view: View): DialogRateSessionBinding = DialogRateSessionBinding(
            view as LinearLayout,
            view.findViewById(R.id.iv_start1)!!,
            view.findViewById(R.id.iv_start2)!!,
            view.findViewById(R.id.iv_start3)!!,
            view.findViewById(R.id.iv_start4)!!,
            view.findViewById(R.id.iv_start5)!!,
        )
    }
}
