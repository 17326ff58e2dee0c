/*
 * Wraps one of six view model setters as a one-argument function reference. The kind number fixes
 * the target class, method name and JVM signature at construction, and it selects the behavior at
 * call time. The generic invoke casts its argument to Int or String according to the kind and
 * forwards it to one of two typed overloads. Kinds 0 to 3 act on the guest booking view model:
 * each writes fields and then calls refresh. Kinds 4 and 5 act on the member view model: each
 * writes a field, calls update, and pushes a form state when the state reads 17.
 */
package app.ui.form

import app.ui.booking.BookingTab
import app.ui.guest.GuestBookingViewModel
import app.ui.member.MemberFormState
import app.ui.member.MemberViewModel
import app.ui.member.MemberViewModelBase
import app.ui.guest.GuestBookingViewModel as ReservationViewModel
import app.ui.events.PlaceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model setter; [int] selects which one.
 *
 * @param int: The reference kind.
 */
class FormFieldReference private constructor(
    @JvmField val int: Int,
    viewModel: androidx.lifecycle.Y_2,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(1, viewModel, owner, name, signature, 0), (Any?) -> Any? {

    /**
     * The owner, name and signature are all derived from the same kind, so the reference metadata
     * always matches the branch that invoke takes. The given view model becomes the bound
     * receiver.
     */
    constructor(int: Int, viewModel: androidx.lifecycle.Y_2) :
        this(int, viewModel, ownerOf(int), nameOf(int), signatureOf(int))

    /**
     * Only kinds 1 and 4 take numbers, and any Number is narrowed with toInt, so 2L becomes 2.
     * Every other kind requires a String, and a value of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (this.int) {
            0 -> invoke(p1 as String)
            1 -> invoke((p1 as Number).toInt())
            2 -> invoke(p1 as String)
            3 -> invoke(p1 as String)
            4 -> invoke((p1 as Number).toInt())
            else -> invoke(p1 as String)
        }
    }

    /**
     * Applies an integer value to the referenced view model.
     *
     * @param int: The tab index or place to set.
     */
    operator fun invoke(int: Int) {
        when (this.int) {
            1 -> {
                val viewModel = receiver as ReservationViewModel
                // The int is an index into BookingTab.tabs. Changing the tab clears nickname, name
                // and last name before refresh, so the refresh runs with all three fields empty.
                viewModel.tab = BookingTab.tabs[int]
                viewModel.nickname = ""
                viewModel.name = ""
                viewModel.lastName = ""
                viewModel.refresh()
            }

            else -> {
                // Every kind other than 1 that reaches this overload treats the receiver as a
                // MemberViewModel.
                val memberViewModel = receiver as MemberViewModel
                memberViewModel.place = int
                memberViewModel.update()
                // The form is only notified in state 17
                if (memberViewModel.state.getState() == 17) {
                    // The place is passed on as its decimal text, so place 42 becomes
                    // PlaceEvent("42").
                    memberViewModel.form.update(MemberFormState(place = PlaceEvent(int.toString())))
                }
            }
        }
    }

    /**
     * Applies a string value to the referenced view model.
     *
     * @param string: The string to set.
     */
    operator fun invoke(string: String) {
        // Kinds 0, 2 and 3 each set exactly one guest field and then refresh. Every other kind
        // takes the member branch.
        when (this.int) {
            0 -> {
                (receiver as ReservationViewModel).also { viewModel ->
                    viewModel.nickname = string
                }.refresh()
            }

            2 -> {
                (receiver as ReservationViewModel).also { viewModel ->
                    viewModel.name = string
                }.refresh()
            }

            3 -> {
                (receiver as ReservationViewModel).also { viewModel ->
                    viewModel.lastName = string
                }.refresh()
            }

            else -> {
                val memberViewModel = receiver as MemberViewModel
                memberViewModel.notes = string
                memberViewModel.update()
                if (memberViewModel.state.getState() == 17) {
                    memberViewModel.form.update(MemberFormState(place = PlaceEvent(string)))
                }
            }
        }
    }

    /**
     * Kinds 4 and 5 share the owner and the name notifyPlace and differ only in signature. Kind 0
     * and any unmatched kind fall back to changeIdGuest on the guest booking view model.
     */
    private companion object {
        fun ownerOf(int: Int): Class<*> = when (int) {
            4, 5 -> MemberViewModelBase::class.java
            else -> GuestBookingViewModel::class.java
        }

        fun nameOf(int: Int): String = when (int) {
            1 -> "changeTab"
            2 -> "changeName"
            3 -> "changeLastName"
            4, 5 -> "notifyPlace"
            else -> "changeIdGuest"
        }

        fun signatureOf(int: Int): String = when (int) {
            1 -> "changeTab(I)V"
            2 -> "changeName(Ljava/lang/String;)V"
            3 -> "changeLastName(Ljava/lang/String;)V"
            4 -> "notifyPlace(I)V"
            5 -> "notifyPlace(Ljava/lang/String;)V"
            else -> "changeIdGuest(Ljava/lang/String;)V"
        }
    }
}
