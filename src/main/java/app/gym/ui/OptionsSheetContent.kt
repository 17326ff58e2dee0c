/*
 * A composable lambda that forwards its captured arguments, together with the caller's composer,
 * to ScreenComposables.showWorkoutTemplateScreen.
 */
package app.gym.ui

import androidx.compose.runtime.Composer
import app.ui.screens2.ScreenComposables
import training.ExerciseSessionRecord

class OptionsSheetContent(
    private val onDismiss: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val isStateful: Boolean,
    private val content: Boolean,
    private val id: ExerciseSessionRecord,
    private val widgetId: (String) -> Unit,
    private val elevation: ((Composer, Int) -> Unit)?,
    private val bottomBar: Int,
    private val contentWindowInsets: Int
) : (Composer, Int) -> Unit {
    override fun invoke(m: Composer, changed: Int) {
        // The incoming changed value is ignored; the value passed on comes from bottomBar with its
        // lowest bit set, so 6 becomes 7, and is given to N.s_2.n.
        val r = N.s_2.n(bottomBar or 1)
        ScreenComposables.showWorkoutTemplateScreen(onDismiss, title, subtitle, isStateful, content, id, widgetId, elevation, m, r, contentWindowInsets)
    }
}
