package app.ui.form

import app.ui.dialog.OptionsComposables
import app.ui.screens2.ScreenComposables
import kotlin.jvm.internal.Lambda

/**
 * Recomposes a screen or options content.
 *
 * @param int: The content kind, 0 for the screen content and 1 for the options content.
 * @param string: The text passed to the content.
 * @param key: The key passed to the content.
 * @param bool: The changed flags of the content.
 * @param any1: The first argument of the content.
 * @param any2: The second argument of the content.
 * @param any3: The callback of the content.
 */
class ComposableContent private constructor(
    @JvmField val int: Int,
    @JvmField val string: String,
    @JvmField val key: Long,
    @JvmField val bool: Int,
    @JvmField val any1: Any?,
    @JvmField val any2: Any?,
    @JvmField val any3: Function<*>,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Options form: all three arguments are zero-argument callbacks.
     */
    constructor(
        string: String,
        key: Long,
        any1: Function0<*>,
        any2: Function0<*>,
        any3: Function0<*>,
        bool: Int,
    ) : this(1, string, key, bool, any1, any2, any3)

    constructor(
        string: String,
        any1: List<*>,
        any2: Set<*>,
        any3: Function1<*, *>,
        key: Long,
        bool: Int,
    ) : this(0, string, key, bool, any1, any2, any3)

    /**
     * Content for the dialog.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Kind 0 needs any1 as a List and any2 as a Set. Any other kind is treated as options and
        // casts all three to Function0.
        when (this.int) {
            // The stored flags are ORed with 1, so the lowest bit is always set whatever bool
            // holds.
            0 -> ScreenComposables.ScreenContent(
                this.string,
                this.any1 as List<*>,
                this.any2 as Set<*>,
                this.any3 as Function1<*, *>,
                this.key,
                composer,
                N.s_2.n(this.bool or 1)
            )

            else -> OptionsComposables.OptionsContent(
                this.string,
                this.key,
                this.any1 as Function0<*>,
                this.any2 as Function0<*>,
                this.any3 as Function0<*>,
                composer,
                N.s_2.n(this.bool or 1)
            )
        }
    }
}
