/*
 * Adds one Button labelled R.string.toolbar_back to this FrameLayout when it is built, and exposes
 * it through toolbarBinding so screens can attach their own click handling.
 */
package com.zalnerix.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.zalnerix.R

/** The app's screen toolbar: a back button. */
class ToolbarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The toolbar's views. */
    class ToolbarBinding(@JvmField val backButton: Button)

    val toolbarBinding = ToolbarBinding(Button(context).apply { setText(R.string.toolbar_back) })

    init {
        addView(toolbarBinding.backButton)
    }
}
