package app.ui.form

import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda

/**
 * A spacer item for lists.
 *
 * @param int: The spacer kind, 0 for the small spacer and any other value for the large one.
 */
class LazySpacerItem(@JvmField val int: Int) : Lambda<Unit>(3), (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Emits the spacer.
     *
     * @param none: The item scope.
     */
    override fun invoke(none: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = Z.m_2.b
        when (this.int) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The two branches differ only in the value passed with the modifier: 16 here, 48
                // below.
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(modifier, 16),
                    composer
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(modifier, 48),
                    composer
                )
            }
        }
    }

    companion object {
        /**
         * The spacer keeps no state beyond its kind, so one shared instance of each size is
         * reused.
         */
        @JvmField
        val SMALL = LazySpacerItem(0)

        @JvmField
        val LARGE = LazySpacerItem(1)
    }
}
