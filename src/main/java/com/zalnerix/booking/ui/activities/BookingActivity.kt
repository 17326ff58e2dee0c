/*
 * Hosts the class booking flow in one Compose navigation graph: the schedule route lists the
 * week's classes, a tapped class opens a bottom sheet of booking actions, and the timetable and
 * assistants routes show a class's detail and its other members. BookingScreen keeps the chosen
 * class, the overlay that replaces the screen and the latest booking seen for each class.
 * BookingSheet and MemberPicker change bookings only through the view models and the sheet state
 * that BookingScreen hands them. ShopLambdaDispatcher adds the trainer booking destinations to the
 * same graph.
 */
package com.zalnerix.booking.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.chat.ui.ShopLambdaDispatcher
import app.ui.booking.guestBookingScreen
import app.ui.booking.reservationScreen
import app.ui.booking.weekSchedule
import app.ui.form.ActionDispatcher
import app.ui.form.BookingSheetAction
import app.ui.form.MemberListContent
import app.ui.form.WaitingListSyncJob
import app.ui.guest.GuestBookingViewModel
import app.ui.lambdas.ScreenLambda
import app.ui.member.MemberScreenHolderImpl
import app.ui.member.MemberViewModel
import app.ui.viewmodel.BookingDetail
import app.ui.viewmodel.BookingDetailState
import app.ui.viewmodel.BookingDetailViewModelImpl
import app.ui.viewmodel.loadBookingDetail
import app.ui.week.WeekScheduleViewModel
import app.ui3.AppUtils
import assistants.AssistantsActions
import bookingroutes.BookingDestinations
import com.zalnerix.R
import com.zalnerix.workout.activities.BookingWorkoutActivity
import kotlinx.coroutines.CoroutineScope
import navigation.destination
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf
import timetable.TimetableDetailViewModelImpl

/** The class booking screen, opened with the schedule to book (bookingActionData): the week's classes and a class's booking sheet,
 * booking with a trainer (ShopLambdaDispatcher 7's graph), a class's detail and the other members booked in it. */
class BookingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KoinContext {
                val nav = rememberNavController()
                // Created outside the NavHost, so it lives as long as the activity and is shared
                // with the destinations that ShopLambdaDispatcher adds.
                val staffBooking = koinViewModel<booking.BookingViewModel>()
                NavHost(nav, "schedule") {
                    destination("schedule") { BookingScreen(nav) }
                    // The dispatcher receives this graph builder, so its destinations join this
                    // NavHost. BookingDestinations.main, which BookingScreen navigates to, is not
                    // declared anywhere else in this graph, and navigating to an undeclared route
                    // throws.
                    ShopLambdaDispatcher(staffBooking, this@BookingActivity, this@BookingActivity, 7).invoke(this)
                    // The id is declared as an int argument, so the route only matches
                    // "timetable/" followed by an integer. BookingScreen builds that route from
                    // idSchedule, and each timetable entry gets its own detail view model keyed by
                    // that id.
                    composable("timetable/{id}", listOf(navArgument("id") { type = NavType.IntType })) { entry ->
                        val id = entry.arguments!!.getInt("id")
                        AppUtils.TimetableDetailScreen({ nav.popBackStack() }, {}, {}, {
                            startActivity(Intent(this@BookingActivity, BookingWorkoutActivity::class.java).putExtra("accessToWorkout", it))
                        }, {
                            // The assistants route declares no arguments, so the bundle is passed
                            // by navigating to the node's id. The node is always found, because it
                            // is declared a few lines below.
                            nav.navigate(nav.graph.findNode("assistants")!!.id, bundleOf("otherAssistantData" to it))
                        }, koinViewModel<TimetableDetailViewModelImpl> { parametersOf(id) })
                    }
                    // The back stack entry is handed to the lambda, so the otherAssistantData
                    // bundle reaches the screen through the entry's arguments.
                    composable("assistants") { ScreenLambda(this@BookingActivity, AssistantsActions(), { nav.popBackStack() }, 0)(it) }
                }
            }
        }
    }
}

/** The screen the schedule's and the sheet's buttons open over the schedule. */
private enum class Overlay { NONE, GUEST, COMMENT, MEMBERS }

/** The week schedule and the chosen day's classes; a class opens its sheet, whose actions (BookingSheetAction) change the booking. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BookingScreen(nav: NavController) {
    // These view models belong to the schedule back stack entry, so they survive overlays and
    // sheet changes but not leaving the route.
    val week = koinViewModel<WeekScheduleViewModel> { parametersOf(true) }
    val member = koinViewModel<MemberViewModel>()
    val guests = koinViewModel<GuestBookingViewModel>()
    val schedule by week.uiState.collectAsState()
    val form by member.formState.collectAsState()
    // Maps a class id to the last BookingDetail that a chosen class's view model loaded. The list
    // prefers this over the week data, so a class shows the server's answer after an action
    // without reloading the week.
    val latest = remember { mutableStateMapOf<Int, BookingDetail>() }
    var selected by remember { mutableStateOf<Int?>(null) }
    // Set on a tap so that the sheet is shown once the view model for the newly chosen class
    // exists.
    var opening by remember { mutableStateOf(false) }
    var overlay by remember { mutableStateOf(Overlay.NONE) }
    // String resource shown under the list after a guest is added or a comment is sent; it stays
    // until the next notice replaces it.
    var notice by remember { mutableStateOf<Int?>(null) }
    val id = selected
    // Keyed by class id, so each chosen class gets its own view model in the entry's store.
    // Choosing a class again reuses that view model with its loaded state; the value is null until
    // a class is chosen.
    val vm = id?.let { koinViewModel<BookingDetailViewModelImpl>(key = "booking-$it") { parametersOf(it) } }
    // The sheet state's callback is remembered once, when no class was chosen, so it reads vm
    // through this updated state to act on the class chosen now.
    val current by rememberUpdatedState(vm)
    // a hidden sheet (by an action, or a tap beside it) is no longer to be shown
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, { if (it == ModalBottomSheetValue.Hidden) current?.setSheetVisible(false); true }, true)
    val scope = rememberCoroutineScope()
    val color = colorResource(R.color.primary)
    // All remembered state is declared above, so these early returns keep it. While an overlay is
    // shown, the sheet layout and the effects below leave composition and are cancelled; on return
    // they start again, and the detail is loaded again.
    when (overlay) {
        Overlay.GUEST -> return guestBookingScreen(guestList = guests.guests.collectAsState().value, guestBooked = setOfNotNull(member.guestId),
            onClickGuest = { ActionDispatcher(scope, sheet, member, 1)(it); overlay = Overlay.NONE; notice = R.string.booking_guest_added },
            onCancelButton = { overlay = Overlay.NONE }, guestBookingViewModel = guests)
        Overlay.COMMENT -> return reservationScreen(sharedResourceList = color, resourceName = Color.White, onBack = { overlay = Overlay.NONE },
            onSendSuccess = { overlay = Overlay.NONE; notice = R.string.booking_comment_sent })
        Overlay.MEMBERS -> return MemberPicker(scope, sheet, member) { overlay = Overlay.NONE }
        Overlay.NONE -> Unit
    }
    val uiState = vm?.uiState?.collectAsState()
    val state = uiState?.value
    // loadBookingDetail returns a suspend block, which runs in this effect's scope, so a load is
    // cancelled when another class is chosen.
    LaunchedEffect(vm) { vm?.let { loadBookingDetail(it)(this) } }
    // A tap sets selected and opening in the same frame; on the next composition vm is the new
    // class's view model, the sheet is shown and opening is reset. Tapping the same class again
    // only changes opening, which is still a new key, so the sheet reopens.
    LaunchedEffect(vm, opening) { if (opening && vm != null) vm.setSheetVisible(true).also { opening = false } }
    // the sheet follows the booking's state (WaitingListSyncJob), for as long as this class is chosen
    LaunchedEffect(uiState) { uiState?.let { (WaitingListSyncJob(this, it, sheet, null) as suspend CoroutineScope.() -> Unit)() } }
    // Example: class 12 comes from the week data as FREE; after booking, its view model's booking
    // is BOOKED, latest[12] takes it, and the list line for class 12 shows the booked status.
    LaunchedEffect(state?.booking) { state?.booking?.let { latest[it.id] = it } }
    // While the chosen booking has a place map, the map replaces the whole screen; closeMap clears
    // it and brings back the schedule and sheet.
    if (vm != null) state?.placeMap?.let { map ->
        // the room's map (Pick a place): a tapped free place is booked
        return AppUtils.bookingSchedule({ vm.closeMap() }, true, vm.idSchedule.toLong(), vm.idSchedule.toLong(), null, true, map.dailyLimitReached, map, null, null, null, null, null,
            { vm.bookPlace(it.selected!!) }, null, null, null, null, null, null, { vm.selectPlace() }, currentComposer, 0, 0, 0, 0)
    }
    ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
        if (vm != null && state != null) BookingSheet(vm, state, sheet, { nav.navigate("timetable/${vm.idSchedule}") }) { overlay = it }
    }) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.booking_title), Modifier.padding(16.dp))
            TextButton({ overlay = Overlay.MEMBERS }) { Text(stringResource(R.string.booking_members)) }
            TextButton({ nav.navigate(BookingDestinations.main) }) { Text(stringResource(R.string.staff_booking_title)) }
            form.profile?.let { Text(stringResource(R.string.booking_member, it.name), Modifier.padding(horizontal = 16.dp)) }
            if (form.isError) Text(stringResource(form.errorResId), Modifier.padding(horizontal = 16.dp), colorResource(R.color.weight_error))
            notice?.let { Text(stringResource(it), Modifier.padding(horizontal = 16.dp)) }
            weekSchedule(isCurrentWeek = true, weekScheduleViewModel = week, headerLabelTextColorLong = color, backgroundColorRes = R.color.white,
                changeWeekEnabled = true, listWeekResources = emptyList(), onSendSelectedDay = {})
            // The list follows the week view model's classes, with each class replaced by its
            // newer entry in latest when there is one.
            schedule.classes.forEach { given ->
                val c = latest[given.id] ?: given
                Text("${c.name}, ${c.date} · ${statusText(c)}", Modifier.clickable { selected = c.id; opening = true }.padding(16.dp))
            }
            state?.error?.let { Text(it, Modifier.padding(16.dp), colorResource(R.color.weight_error)) }
        }
    }
}

/** The members (MemberListContent): a tap in the grid moves the pager to a member, a tap on the pager's member books for that member
 * (ActionDispatcher kind 2 loads the profile) and closes the picker. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MemberPicker(scope: CoroutineScope, sheet: ModalBottomSheetState, member: MemberViewModel, close: () -> Unit) = Column {
    val holder = koinViewModel<MemberScreenHolderImpl>()
    TextButton(close) { Text(stringResource(R.string.close)) }
    // After a member is dispatched, the picker closes and the schedule is shown again.
    MemberListContent(holder, holder.uiStateFlow.collectAsState(), rememberScrollState(), scope, { ActionDispatcher(scope, member, sheet)(it); close() },
        8f, 0xFFFFFFFF, 0xFF1E6FD9, LocalContext.current, 1, 100f, remember { mutableIntStateOf(0) })(PaddingValues())
}

/**
 * FREE and any status not listed fall to the free-places text. For example, booked 8 and capacity
 * 10 are passed as its two arguments. A WAITING class without a position shows 0.
 */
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
private fun BookingSheet(vm: BookingDetailViewModelImpl, state: BookingDetailState, sheet: ModalBottomSheetState, details: () -> Unit, open: (Overlay) -> Unit) {
    val scope = rememberCoroutineScope()
    // With no booking loaded yet, the sheet stays empty.
    val booking = state.booking ?: return
    @Composable
    fun action(text: Int, kind: Int) = TextButton({ BookingSheetAction(scope, sheet, vm, kind).invoke() }) { Text(stringResource(text)) }
    Column(Modifier.padding(16.dp)) {
        Text("${booking.name}, ${booking.date} · ${statusText(booking)}")
        booking.place?.let { Text(stringResource(R.string.booking_place, it)) }
        state.error?.let { Text(it, color = colorResource(R.color.weight_error)) }
        // For a FREE class, book is offered while places remain, else joining the waiting list;
        // for example, booked 10 of capacity 10 offers the waiting list. Any other status adds no
        // booking buttons.
        when (booking.status) {
            "FREE" -> if (booking.booked < booking.capacity) action(R.string.service_card_book, 1) else action(R.string.booking_join_waiting, 3)
            "BOOKED" -> { action(R.string.confirm, 0); action(R.string.booking_pick_place, 5); action(R.string.booking_cancel, 2) }
            "CONFIRMED" -> { action(R.string.booking_pick_place, 5); action(R.string.booking_cancel, 2) }
            "WAITING" -> action(R.string.booking_leave_waiting, 4)
        }
        TextButton({ open(Overlay.GUEST) }) { Text(stringResource(R.string.guest_booking_title)) }
        TextButton({ open(Overlay.COMMENT) }) { Text(stringResource(R.string.comment_label)) }
        TextButton(details) { Text(stringResource(R.string.booking_details)) }
        // These buttons are shown in every status; each passes only its own kind to
        // BookingSheetAction.
        action(R.string.booking_reload, 6)
        action(R.string.share, 7)
        action(R.string.booking_directions, 9)
        action(R.string.close, 8)
    }
}
