package g1

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** ContextCompat.getDrawable under its decompiled name. */
object c_2 {
    @JvmStatic
    fun b(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

/** ContextCompat.getColor under its decompiled name. */
object d_2 {
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

/** ContextCompat.getColorStateList under its decompiled name. */
object f_2 {
    @JvmStatic
    fun b(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
