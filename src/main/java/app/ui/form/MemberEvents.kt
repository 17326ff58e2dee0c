package app.ui.form

import androidx.compose.material.ModalBottomSheetState
import app.ui.member.MemberViewModelBase

/** The member picker chose the guest [guestToken] (form.ActionDispatcher 0). */
class EventGuestSelected(val guestToken: String) : MemberEvent()

/** The member picker closed with no choice. */
object EventNone : MemberEvent()

/** Waits until the sheet is hidden; the member form's jobs run after it. */
suspend fun ModalBottomSheetState.awaitResult() = hide()

/** After the sheet is hidden, the picker stops loading (form.ActionDispatcher, a profile selection). */
internal suspend fun refreshJob(service: ModalBottomSheetState, viewModel: MemberViewModelBase) = hideJob(service, viewModel)
