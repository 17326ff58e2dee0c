/*
 * A lazy item content lambda that shows the configured title as a text button. Tapping it invokes
 * the held action and ignores its result.
 */
package app.ui.taskheader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.call
import app.ui.taskconfig.TaskScreenConfig

/** The onboarding task screen's header: its title, which runs [action] when tapped. */
class TaskHeaderContent(private val config: TaskScreenConfig, private val action: Function0<*>, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        // Only config.title is shown; the subtitle is not used here.
        TextButton(onClick = { action() }) { Text(config.title) }
    }
}
