/*
 * Draws the booking screen as one column: a back button, the staff, the picked member's free
 * times, a Book button, the slots already booked and the last error. The view model's staff,
 * slots, reservedSlots and error flows drive recomposition through collectAsState. The chosen time
 * lives only in local remembered state.
 */
package booking

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import lambdas.ActionLambda
import lambdas.SlotSelectLambda

/** The booking destination of a nav graph: the staff (a tap picks one, ActionLambda 0), the picked one's free times
 * (a tap chooses one, SlotSelectLambda) and Book (ActionLambda 1); back leaves it through [activity]. */
@Composable
fun BookingScreen(viewModel: BookingViewModel, activity: Activity, context: Context) = Column(Modifier.padding(16.dp)) {
    // remember keeps the chosen time across recompositions but not once the screen leaves
    // composition. It starts as null, which keeps Book disabled.
    val selectedSlot = remember { mutableStateOf<SlotInTime?>(null) }
    // The cast requires activity to be a ComponentActivity; any other Activity throws
    // ClassCastException on the tap.
    Button({ (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed() }) { Text(stringResource(R.string.back)) }
    Text(stringResource(R.string.staff_booking_title))
    // A picked member's name is wrapped in staff_selected. A tap goes through ActionLambda kind 0
    // to selectStaff, which marks that member and loads their free times.
    viewModel.staff.collectAsState().value.forEach { staff ->
        val name = if (staff.isSelected) stringResource(R.string.staff_selected, staff.name) else staff.name
        Text(name, Modifier.clickable(onClick = ActionLambda({ id: Any?, _: Any? -> viewModel.selectStaff(id as String) }, 0, staff)).padding(8.dp))
    }
    viewModel.slots.collectAsState().value.forEach { slot ->
        val time = if (slot == selectedSlot.value) stringResource(R.string.staff_selected, slot.time) else slot.time
        // SlotSelectLambda gets the setter of selectedSlot and this slot; the stored slot is then
        // marked with staff_selected at the next recomposition.
        Text(time, Modifier.clickable(onClick = SlotSelectLambda({ selectedSlot.value = it }, slot, 0)).padding(8.dp))
    }
    // Book is enabled only once a time is chosen; ActionLambda kind 1 receives selectedSlot and
    // the view model.
    Button(ActionLambda(selectedSlot, 1, viewModel), enabled = selectedSlot.value != null) { Text(stringResource(R.string.service_card_book)) }
    viewModel.reservedSlots.collectAsState().value.forEach { Text(stringResource(R.string.staff_slot_booked, it.time)) }
    // error is null when there is nothing to show, and only otherwise is the message drawn in the
    // weight_error colour.
    viewModel.error.collectAsState().value?.let { Text(it, color = colorResource(R.color.weight_error)) }
}
