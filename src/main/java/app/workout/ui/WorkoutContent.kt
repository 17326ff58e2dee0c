/*
 * Draws a workout screen as one lazy list: a toolbar row, an optional banner row, then one row per
 * training item. The composable holds no state of its own, so every action leaves through a
 * callback and every change arrives as new arguments. The header's indexes decide whether a tap
 * selects or opens a row, and which rows are bold. The label function picks each row's text by the
 * item's concrete type.
 */
package app.workout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.WorkoutBannerData
import app.workout.WorkoutHeaderData
import app.workout.WorkoutTrainingItem
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * A workout's items under its toolbar (Back, [toolbarText] and [toolbarSubtitle], Sync when [isSyncAvailable], QR with
 * [hasToolbarMenu]) and the banner while [showWorkoutDoWodBannerActive]. A row opens its item ([openShowExercise]), or
 * with [isSelectableItem] and a selection under way adds it to [workoutHeader]'s selection ([onClickSelectItem]); its
 * buttons open the item's options, read it and edit it. Selected rows (by their
 * place) are bold.
 */
@Composable
fun WorkoutContent(
    paddingValues: PaddingValues,
    workoutId: Long,
    settings: RegionalConfigurationDataSettings,
    workoutHeader: WorkoutHeaderData?,
    workoutBanner: WorkoutBannerData?,
    toolbarText: String,
    toolbarSubtitle: String?,
    toolbarImage: String?,
    workoutItems: List<WorkoutTrainingItem>,
    onBackPressed: () -> Unit,
    onClickSync: () -> Unit,
    onClickReadQR: () -> Unit,
    onClickReadExercise: ((WorkoutTrainingItem) -> Unit)?,
    onClickElementToSheetMenu: (WorkoutTrainingItem) -> Unit,
    onClickEditWorkoutItem: (WorkoutTrainingItem) -> Unit,
    onClickSelectItem: (WorkoutTrainingItem) -> Unit,
    openShowExercise: (WorkoutTrainingItem, Int, Int) -> Unit,
    showWorkoutBottomBar: Boolean,
    showWorkoutDoWodBannerActive: Boolean,
    isSelectableItem: Boolean,
    hasToolbarMenu: Boolean,
    isSyncAvailable: Boolean,
) {
    // An absent header gives an empty collection, so no row is bold and every tap opens its item.
    val selected = workoutHeader?.indexes.orEmpty()
    // The caller's padding insets the whole list; the toolbar is the list's first item, so it
    // scrolls away with the rows.
    LazyColumn(Modifier.padding(paddingValues)) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onBackPressed) { Text(stringResource(R.string.back)) }
                // The weight gives the titles the width left after the buttons, so a long title
                // cannot push Sync or QR off the row.
                Column(Modifier.weight(1f)) {
                    Text(toolbarText, fontWeight = FontWeight.Bold)
                    // A null subtitle draws no second line.
                    toolbarSubtitle?.let { Text(it) }
                }
                if (isSyncAvailable) TextButton(onClickSync) { Text(stringResource(R.string.workout_sync)) }
                if (hasToolbarMenu) TextButton(onClickReadQR) { Text(stringResource(R.string.workout_read_qr)) }
            }
        }
        // Needs both the flag and a banner; the flag with a null banner shows nothing.
        if (showWorkoutDoWodBannerActive && workoutBanner != null) item { Text(workoutBanner.message, Modifier.padding(16.dp)) }
        // No key is given, so rows are tracked by position and index is the item's place in
        // workoutItems.
        itemsIndexed(workoutItems) { index, item ->
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Selecting needs at least one index already chosen; otherwise the item opens
                    // with its place and the list size, so the third of five items gives (item, 2,
                    // 5).
                    if (isSelectableItem && selected.isNotEmpty()) onClickSelectItem(item) else openShowExercise(item, index, workoutItems.size)
                }.padding(16.dp, 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Bold compares the item's order, not its row index, with the chosen indexes; a
                // null weight keeps the default.
                Text(item.label(), Modifier.weight(1f), fontWeight = if (item.order in selected) FontWeight.Bold else null)
                TextButton({ onClickElementToSheetMenu(item) }) { Text(stringResource(R.string.workout_options)) }
                // With no read callback, the read button is left out of every row.
                onClickReadExercise?.let { read -> TextButton({ read(item) }) { Text(stringResource(R.string.workout_read)) } }
                TextButton({ onClickEditWorkoutItem(item) }) { Text(stringResource(R.string.content_action_edit)) }
            }
        }
    }
}

/** The name a row shows: the exercise's, the block's, or a super-serie's exercises joined. */
internal fun WorkoutTrainingItem.label(): String = when (this) {
    is WorkoutExerciseItem -> name
    is WorkoutBlockItem -> name
    is WorkoutSuperSerieItem -> exercises.joinToString(" + ") { it.name }
    else -> type.name
}
