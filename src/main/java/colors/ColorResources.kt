package colors

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

/** Material's MaterialResources under its obfuscated name. */
object ColorResources {
    /** The colour state list at [index] of [attributes], theme references resolved. */
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)
}
