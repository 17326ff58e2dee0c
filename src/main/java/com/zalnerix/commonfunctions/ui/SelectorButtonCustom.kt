/*
 * A button whose click listener is set once, in init; on each tap it builds a LazyValueSupplier
 * from the code 3 and this button and invokes it right away.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.ui.dispatch.LazyValueSupplier

/** A selector's button; a tap runs [onClick] (LazyValueSupplier 3). */
class SelectorButtonCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    var onClick: (() -> Unit)? = null

    init {
        setOnClickListener { LazyValueSupplier(3, this)() }
    }
}
