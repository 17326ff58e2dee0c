package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header of the assistant screens (the health tests' results), laid out from its layout's children. */
class HeaderAssistant(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
