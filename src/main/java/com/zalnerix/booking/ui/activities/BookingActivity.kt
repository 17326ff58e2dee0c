package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.booking.guestBookingScreen
import app.ui.booking.reservationScreen
import app.ui.booking.weekSchedule
import app.ui.form.BookingSheetAction
import app.ui.viewmodel.BookingDetail
import app.ui.viewmodel.BookingDetailState
import app.ui.viewmodel.BookingDetailViewModelImpl
import app.ui.viewmodel.loadBookingDetail
import app.ui.week.WeekScheduleViewModel
import com.zalnerix.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf

/** The class booking screen, opened with the schedule to book (bookingActionData): the week's classes, and a class's booking sheet. */
class BookingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { KoinContext { BookingScreen() } }
    }
}

/** The screen the sheet's guest and comment buttons open over the schedule. */
private enum class Overlay { NONE, GUEST, COMMENT }

/** The week schedule and the chosen day's classes; a class opens its sheet, whose actions (BookingSheetAction) change the booking. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BookingScreen() {
    val week = koinViewModel<WeekScheduleViewModel> { parametersOf(true) }
    val schedule by week.uiState.collectAsState()
    val latest = remember { mutableStateMapOf<Int, BookingDetail>() }
    var selected by remember { mutableStateOf<Int?>(null) }
    var overlay by remember { mutableStateOf(Overlay.NONE) }
    var notice by remember { mutableStateOf<Int?>(null) }
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val color = colorResource(R.color.primary)
    val id = selected
    when (overlay) {
        Overlay.GUEST -> return guestBookingScreen(guestList = emptyList(), guestBooked = emptySet(), onClickGuest = { overlay = Overlay.NONE; notice = R.string.booking_guest_added },
            onCancelButton = { overlay = Overlay.NONE })
        Overlay.COMMENT -> return reservationScreen(sharedResourceList = color, resourceName = Color.White, onBack = { overlay = Overlay.NONE },
            onSendSuccess = { overlay = Overlay.NONE; notice = R.string.booking_comment_sent })
        Overlay.NONE -> Unit
    }
    val vm = id?.let { koinViewModel<BookingDetailViewModelImpl>(key = "booking-$it") { parametersOf(it) } }
    val state = vm?.uiState?.collectAsState()?.value
    LaunchedEffect(vm) { vm?.let { loadBookingDetail(it)(this) } }
    LaunchedEffect(state?.booking) { state?.booking?.let { latest[it.id] = it } }
    ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
        if (vm != null && state != null) BookingSheet(vm, state, sheet) { overlay = it }
    }) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.booking_title), Modifier.padding(16.dp))
            notice?.let { Text(stringResource(it), Modifier.padding(horizontal = 16.dp)) }
            weekSchedule(isCurrentWeek = true, weekScheduleViewModel = week, headerLabelTextColorLong = color, backgroundColorRes = R.color.white,
                changeWeekEnabled = true, listWeekResources = emptyList(), onSendSelectedDay = {})
            schedule.classes.forEach { given ->
                val c = latest[given.id] ?: given
                Text("${c.name}, ${c.date} · ${statusText(c)}", Modifier.clickable { selected = c.id; scope.launch { sheet.show() } }.padding(16.dp))
            }
            state?.error?.let { Text(it, Modifier.padding(16.dp), colorResource(R.color.weight_error)) }
        }
    }
}

@Composable
private fun statusText(c: BookingDetail): String = when (c.status) {
    "BOOKED" -> stringResource(R.string.booking_status_booked)
    "CONFIRMED" -> stringResource(R.string.booking_status_confirmed)
    "WAITING" -> stringResource(R.string.booking_status_waiting, c.waitingPosition ?: 0)
    else -> stringResource(R.string.booking_status_free, c.booked, c.capacity)
}

/** A class's booking and the actions its state allows; each action hides the sheet, and the list shows the server's answer. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BookingSheet(vm: BookingDetailViewModelImpl, state: BookingDetailState, sheet: ModalBottomSheetState, open: (Overlay) -> Unit) {
    val scope = rememberCoroutineScope()
    val booking = state.booking ?: return
    @Composable
    fun action(text: Int, kind: Int) = TextButton({ BookingSheetAction(scope, sheet, vm, kind).invoke() }) { Text(stringResource(text)) }
    Column(Modifier.padding(16.dp)) {
        Text("${booking.name}, ${booking.date} · ${statusText(booking)}")
        booking.place?.let { Text(stringResource(R.string.booking_place, it)) }
        state.error?.let { Text(it, color = colorResource(R.color.weight_error)) }
        when (booking.status) {
            "FREE" -> if (booking.booked < booking.capacity) action(R.string.service_card_book, 1) else action(R.string.booking_join_waiting, 3)
            "BOOKED" -> { action(R.string.confirm, 0); action(R.string.booking_pick_place, 5); action(R.string.booking_cancel, 2) }
            "CONFIRMED" -> { action(R.string.booking_pick_place, 5); action(R.string.booking_cancel, 2) }
            "WAITING" -> action(R.string.booking_leave_waiting, 4)
        }
        TextButton({ open(Overlay.GUEST) }) { Text(stringResource(R.string.guest_booking_title)) }
        TextButton({ open(Overlay.COMMENT) }) { Text(stringResource(R.string.comment_label)) }
        action(R.string.close, 8)
    }
}
