package com.zalnerix.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A spinner over the conversation while its messages load; shown until setLoading(false). */
class LoadingView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    init {
        addView(ProgressBar(context))
    }

    fun setLoading(loading: Boolean) {
        visibility = if (loading) View.VISIBLE else View.GONE
    }
}
