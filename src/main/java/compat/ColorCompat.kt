package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat's colour lookup under the name its callers use. */
object ColorCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
