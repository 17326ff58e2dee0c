package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** ContextCompat's colour state list lookup under the name its callers use. */
object ColorStateLoader {
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
