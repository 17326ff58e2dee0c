/*
 * A lazy-list item that reads the shared state on each composition and shows the scheduled task's
 * description as padded text.
 */
package app.ui.description

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import app.ui.task.TaskUiState

/** The scheduled task's description, read from the task screen's [state]. */
class DescriptionItemContent(private val kind: Int, private val key: Long, private val state: androidx.compose.runtime.State<Any?>) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        // The state must hold a TaskUiState or the cast throws; a null schedule, task or
        // description shows as an empty line.
        Text((state.value as TaskUiState).scheduleTask?.task?.description.orEmpty(), Modifier.padding(16.dp))
    }
}
