package adapters

import androidx.compose.runtime.Composer

/** The steps between two remembered values of the compiled screens. */
object RememberSteps {
    /** Ends the current group, starts the group [key] and returns the value remembered there. */
    @JvmStatic
    fun endAndRemembered(composer: Composer, unused: Boolean, key: Int): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
