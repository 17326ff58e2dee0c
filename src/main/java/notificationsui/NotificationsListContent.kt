/*
 * Rebuilds the screen's lazy list from the current state each time it is invoked. Buttons call the
 * view model directly, and the list changes only once the view model's state update lands; a row
 * tap instead writes a Pair into dialogState, which the push dialog reads.
 */
package notificationsui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import notifications.NotificationsUiState
import notifications.NotificationsViewModel

/**
 * The notification list: a bar with back and clear all, one row a notification (a tap shows it in
 * the push dialog, held in [dialogState] as (show, config)) with its delete, and more while there is.
 */
class NotificationsListContent(
    private val onClickBack: () -> Unit,
    private val uiState: State<*>,
    private val viewModel: NotificationsViewModel,
    private val primaryColor: Color,
    private val dialogState: MutableState<Any?>,
    private val secondaryColor: Color,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // uiState is typed State<*>, so the value is cast before use; every item below reads this
        // one snapshot.
        val state = uiState.value as NotificationsUiState
        scope.item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClickBack) { Text(stringResource(R.string.notifications_back), color = primaryColor) }
                Text(stringResource(R.string.notifications_title), Modifier.weight(1f))
                // Clear all appears only when there is something to clear.
                if (state.notifications.isNotEmpty()) {
                    TextButton(viewModel::clearAll) { Text(stringResource(R.string.notifications_clear_all), color = primaryColor) }
                }
            }
        }
        // This message and the rows never show together, since items on an empty list adds
        // nothing.
        if (state.notifications.isEmpty()) {
            scope.item { Text(stringResource(R.string.notifications_empty), Modifier.padding(16.dp)) }
        }
        // Keying by id lets a row keep its item state when an earlier notification is deleted and
        // the rest move up.
        scope.items(state.notifications, key = { it.id }) { item ->
            Row(
                Modifier.fillMaxWidth().clickable { dialogState.value = Pair(true, NotificationPushConfig(item.id, item.message)) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(item.title, color = primaryColor)
                    Text(item.message)
                    Text(item.date)
                }
                // The row disappears only after the repository call succeeds, when the view model
                // filters it out.
                TextButton({ viewModel.deleteNotification(item.id) }) {
                    Text(stringResource(R.string.notifications_delete), color = secondaryColor)
                }
            }
        }
        // Example: 10 held of 23 shows the button; after two more pages, 23 of 23 hides it.
        if (state.canLoadMore) {
            scope.item { TextButton(viewModel::loadMore) { Text(stringResource(R.string.notifications_more), color = primaryColor) } }
        }
    }
}
