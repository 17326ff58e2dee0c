package app.ui.form

import app.ui.compose.ShopActionCallback
import app.ui.member.MemberViewModelBase

/** The member picker chose the guest [guestToken] (form.ActionDispatcher 0). */
class EventGuestSelected(val guestToken: String) : MemberEvent()

/** The member picker closed with no choice. */
object EventNone : MemberEvent()

/** Waits until the sheet is hidden; the member form's jobs run after it. */
suspend fun ShopActionCallback.awaitResult() = hide()

/** After the sheet is hidden, the picker stops loading (form.ActionDispatcher, a profile selection). */
internal suspend fun refreshJob(service: ShopActionCallback, viewModel: MemberViewModelBase) = hideJob(service, viewModel)
