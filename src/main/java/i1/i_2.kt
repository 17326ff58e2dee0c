/*
 * Forwards a drawable lookup to ResourcesCompat.getDrawable unchanged.
 */
package i1

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat under its obfuscated name. */
object i_2 {
    /**
     * Passes all three arguments straight through, and the result may be null.
     */
    @JvmStatic
    fun a(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? = ResourcesCompat.getDrawable(resources, id, theme)
}
