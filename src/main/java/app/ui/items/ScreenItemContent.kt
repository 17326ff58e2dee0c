/*
 * Draws one text line of the onboarding task list, with its value chosen by the type of the stored
 * object. A TaskScreenConfig gives its subtitle. Otherwise the text is read from the shared state
 * as a TaskUiState.
 */
package app.ui.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import app.ui.task.TaskUiState
import app.ui.task.TaskViewModel
import app.ui.taskconfig.TaskScreenConfig

/** An item of the onboarding task screen: kind 19 the config's subtitle, kind 20 whether a task is scheduled. */
class ScreenItemContent private constructor(private val value: Any, private val kind: Int, private val state: androidx.compose.runtime.State<Any?>) :
    (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The config branch is taken because value is a TaskScreenConfig, whatever kind is.
     */
    constructor(config: TaskScreenConfig, kind: Int, state: androidx.compose.runtime.State<Any?>) : this(config as Any, kind, state)
    /**
     * Through this constructor the text comes from state, which is read on each composition.
     */
    constructor(viewModel: TaskViewModel, kind: Int, state: androidx.compose.runtime.State<Any?>) : this(viewModel as Any, kind, state)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        // The state must hold a TaskUiState. Example: a non-null scheduleTask shows "✓", and a
        // null one shows empty text.
        val text = if (value is TaskScreenConfig) value.subtitle
        else if ((state.value as TaskUiState).scheduleTask != null) "✓" else ""
        Text(text, Modifier.padding(horizontal = 16.dp))
    }
}
