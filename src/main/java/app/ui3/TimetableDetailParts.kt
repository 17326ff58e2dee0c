/*
 * Compose parts of the timetable class detail, driven by TimetableDetailViewModel and its state
 * holders. DetailContent reads the workout from detailState and shows a booking button only when
 * the status is the exact string FREE. That button calls showBottomSheet, and the sheet's own
 * button, in DetailSheetContent, calls book. InfoDialog hands ConfirmationDialog the same onClick
 * in both callback positions. ThreeButtonDialog renders nothing until show is true.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ConfirmationDialog
import com.zalnerix.R
import kotlinx.coroutines.CoroutineScope
import timetable.TimetableDetailState
import timetable.TimetableDetailUiState
import timetable.TimetableDetailViewModel

/** The class of the timetable detail: back, its name, date, place and places taken, a button that opens the booking sheet, and the other members booked. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DetailContent(
    pullRefreshState: PullRefreshState,
    viewModel: TimetableDetailViewModel,
    onBackClick: () -> Unit,
    primaryColor: Color,
    secondaryColor: Color,
    detailState: State<TimetableDetailState>,
    uiState: State<TimetableDetailUiState>,
    context: Context,
) = Column(Modifier.fillMaxSize().pullRefresh(pullRefreshState).padding(16.dp)) {
    // detailState.value is read during composition, so a new workout value recomposes the whole
    // column.
    val workout = detailState.value.workout
    TextButton(onClick = onBackClick) { Text(stringResource(R.string.back), color = secondaryColor) }
    Text(workout.name, color = primaryColor)
    Text(workout.date)
    Text(workout.address)
    // For example, status FREE with booked 3 and capacity 10 passes 3 and 10 as format arguments
    // to booking_status_free. Any other status shows the booked text with no numbers.
    Text(
        if (workout.status == "FREE") stringResource(R.string.booking_status_free, workout.booked, workout.capacity)
        else stringResource(R.string.booking_status_booked)
    )
    // The comparison is exact and case-sensitive, so a status such as free hides the booking
    // button.
    if (workout.status == "FREE") {
        Button(onClick = { viewModel.showBottomSheet() }, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(primaryColor)) {
            Text(stringResource(R.string.booking_title))
        }
    }
    // This button is shown whatever the status, unlike the booking button above.
    TextButton(onClick = { viewModel.showOtherAssistants() }) { Text(stringResource(R.string.other_assistants_open), color = secondaryColor) }
}

/** The booking sheet: the class and a button that books it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DetailSheetContent(
    primaryColor: Color,
    secondaryColor: Color,
    viewModel: TimetableDetailViewModel,
    uiState: State<TimetableDetailUiState>,
    scope: CoroutineScope,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    sheetState: ModalBottomSheetState,
    context: Context,
    detailState: State<TimetableDetailState>,
) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    // The sheet uses secondaryColor for the name, where the detail column uses primaryColor.
    Text(detailState.value.workout.name, color = secondaryColor)
    Text(detailState.value.workout.date)
    // Booking is left entirely to viewModel.book; this button only triggers it.
    Button(onClick = { viewModel.book() }, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(primaryColor)) {
        Text(stringResource(R.string.confirm))
    }
}

/** A message with one button while [show]. */
@Composable
fun InfoDialog(show: Boolean, title: String, message: String, buttonText: String, color: Color, onClick: () -> Unit) =
    ConfirmationDialog(show, title, message, buttonText, "", color, onClick, onClick)

/** A message with three buttons while [show]. */
@Composable
fun ThreeButtonDialog(
    show: Boolean, title: String, message: String, firstText: String, secondText: String, color: Color,
    onFirst: () -> Unit, onSecond: () -> Unit, thirdText: String, onThird: () -> Unit,
) {
    // Returning early while show is false keeps the dialog out of composition entirely.
    if (!show) return
    // Tapping outside or pressing back calls onSecond, the same handler as the second button. In
    // the dismiss slot, the third button is placed before the second.
    AlertDialog(
        onDismissRequest = onSecond,
        confirmButton = { TextButton(onClick = onFirst) { Text(firstText, color = color) } },
        dismissButton = {
            TextButton(onClick = onThird) { Text(thirdText) }
            TextButton(onClick = onSecond) { Text(secondText) }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}
