package com.zalnerix.common.customutils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button whose background and text colours are set from code and applied by [updateStyle]. */
class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    private var customColor: Int? = null
    private var customTextColor: Int? = null

    fun setCustomColor(color: Int) {
        customColor = color
    }

    fun setCustomTextColor(color: Int) {
        customTextColor = color
    }

    fun updateStyle() {
        customColor?.let { backgroundTintList = ColorStateList.valueOf(it) }
        customTextColor?.let { setTextColor(it) }
    }
}
