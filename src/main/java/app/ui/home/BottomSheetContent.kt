/*
 * Draws the body of the home bottom sheet from one shared state, in one of two modes picked by
 * sheetId. With id 0 the state holds a composable lambda, which runs when set and is replaced by a
 * filler box when null. Any other id reads the same state as text and shows an input field whose
 * edits go back through a remembered setter. The state's content must match the id, because the
 * casts throw on a mismatch.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.RememberedSetters
import app.ui3.AppUtils

class BottomSheetContent(private val onBack: MutableState<*>, private val sheetId: Int) : (Any, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (sheetId) {
            0 -> {
                // Skips the body when the change flags mark nothing new and the composer allows
                // skipping: changed 16 gives 16 and 0x51 = 16, so it skips, while changed 17 gives
                // 17 and runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (onBack.value as (Function2<Composer, Int, Unit>)? != null) {
                    composer.startReplaceableGroup(-963315548)
                    val value = onBack.value as (Function2<Composer, Int, Unit>)?
                    value?.invoke(composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    // Empty placeholder while no sheet content is set
                    composer.startReplaceableGroup(202044607)
                    w.r_2.a(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.a_2.f(Modifier, f0.s_2.h, f0.I.a), 1.0f
                            ), 1, 1
                        ),
                        composer, 6
                    )
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = t5.a_2.n0(2131953389, composer)
                val hint = t5.a_2.n0(2131953101, composer)
                // The state is read as a nullable String, so a lambda left in it from id 0 use
                // would throw here.
                val value = onBack.value as String?
                val horizontal = 16f
                val paddingModifier = androidx.compose.foundation.layout.a_2.s(Modifier, horizontal, 20f, horizontal, 0.0f, 8)
                composer.startReplaceableGroup(-1465665887)
                val remembered = composer.rememberedValue()
                // The setter is built from the state only when this slot is still empty. On later
                // compositions the remembered object is reused, so the callback stays bound to the
                // same state.
                val onValueChange = (if (remembered == Composer.Empty) RememberedSetters.rememberSetter(onBack, 9, composer) else remembered) as (String) -> Unit
                composer.endReplaceableGroup()
                AppUtils.inputField(paddingModifier, title, value, hint, onValueChange, false, null, composer, 24576, 96)
            }
        }
    }
}
