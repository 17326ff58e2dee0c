/*
 * Turns an integer index into a ViewModelProvider.Factory. It chooses a view model class and
 * passes that class to com.bumptech.glide.c_2.m0, together with a store owner from storeProvider,
 * the dispatcher as parameters and the given scope. The class is itself a function returning the
 * factory, so it can be handed wherever a factory supplier is expected. Every call to create or
 * invoke runs the selection again and calls storeProvider again. Indices 0 to 18 are listed
 * explicitly, and any other value, negatives included, falls through to RewardsViewModel.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope

import app.viewmodel.auth.AuthViewModel
import app.viewmodel.auth.ProfileViewModel
import app.viewmodel.auth.SessionViewModel
import app.viewmodel.booking.BookingViewModel
import app.viewmodel.booking.ReferralViewModel
import app.viewmodel.settings.CalendarViewModel
import app.viewmodel.settings.MemberViewModel
import app.viewmodel.settings.NotificationViewModel
import app.viewmodel.settings.PhotoViewModel
import app.viewmodel.settings.RewardsViewModel
import app.viewmodel.settings.SettingsViewModel
import app.viewmodel.settings.TimelineViewModel
import app.viewmodel.workout.ChatViewModel
import app.viewmodel.workout.ProgramViewModel
import app.viewmodel.workout.WorkoutViewModel

import ui.actions.ActionDispatcher

/**
 * Makes Koin's factory of the view model selected by [index] for the store owner supplied by
 * [storeProvider].
 */
class ViewModelFactory(
    private val storeProvider: () -> ViewModelStoreOwner,
    private val parameters: ActionDispatcher,
    private val scope: Scope,
    private val index: Int
) : () -> ViewModelProvider.Factory {
    /**
     * The index picks a class, not a distinct entry: 3 and 5 both give ProfileViewModel, 4 and 14
     * SettingsViewModel, 7, 8 and 11 ReferralViewModel, 9 and 10 BookingViewModel, and 12 and 15
     * TimelineViewModel. Apart from the class, every branch passes identical arguments, with the
     * two nulls in the same positions. storeProvider is called only inside the matched branch,
     * once per create call.
     */
    fun create(): ViewModelProvider.Factory = when (index) {
        // For example, ViewModelFactory(owner, dispatcher, scope, 0)() returns the result of the
        // call for ProgramViewModel.
        0 -> com.bumptech.glide.c_2.m0(storeProvider(), ProgramViewModel::class, null, parameters, null, scope)
        1 -> com.bumptech.glide.c_2.m0(storeProvider(), WorkoutViewModel::class, null, parameters, null, scope)
        2 -> com.bumptech.glide.c_2.m0(storeProvider(), AuthViewModel::class, null, parameters, null, scope)
        3 -> com.bumptech.glide.c_2.m0(storeProvider(), ProfileViewModel::class, null, parameters, null, scope)
        4 -> com.bumptech.glide.c_2.m0(storeProvider(), SettingsViewModel::class, null, parameters, null, scope)
        5 -> com.bumptech.glide.c_2.m0(storeProvider(), ProfileViewModel::class, null, parameters, null, scope)
        6 -> com.bumptech.glide.c_2.m0(storeProvider(), SessionViewModel::class, null, parameters, null, scope)
        7 -> com.bumptech.glide.c_2.m0(storeProvider(), ReferralViewModel::class, null, parameters, null, scope)
        8 -> com.bumptech.glide.c_2.m0(storeProvider(), ReferralViewModel::class, null, parameters, null, scope)
        9 -> com.bumptech.glide.c_2.m0(storeProvider(), BookingViewModel::class, null, parameters, null, scope)
        10 -> com.bumptech.glide.c_2.m0(storeProvider(), BookingViewModel::class, null, parameters, null, scope)
        11 -> com.bumptech.glide.c_2.m0(storeProvider(), ReferralViewModel::class, null, parameters, null, scope)
        12 -> com.bumptech.glide.c_2.m0(storeProvider(), TimelineViewModel::class, null, parameters, null, scope)
        13 -> com.bumptech.glide.c_2.m0(storeProvider(), CalendarViewModel::class, null, parameters, null, scope)
        14 -> com.bumptech.glide.c_2.m0(storeProvider(), SettingsViewModel::class, null, parameters, null, scope)
        15 -> com.bumptech.glide.c_2.m0(storeProvider(), TimelineViewModel::class, null, parameters, null, scope)
        16 -> com.bumptech.glide.c_2.m0(storeProvider(), NotificationViewModel::class, null, parameters, null, scope)
        17 -> com.bumptech.glide.c_2.m0(storeProvider(), PhotoViewModel::class, null, parameters, null, scope)
        // 18 is the highest explicit index; 19, 100 or -1 all reach the else branch and yield the
        // RewardsViewModel result.
        18 -> com.bumptech.glide.c_2.m0(storeProvider(), MemberViewModel::class, null, parameters, null, scope)
        else -> com.bumptech.glide.c_2.m0(storeProvider(), RewardsViewModel::class, null, parameters, null, scope)
    }

    /**
     * Makes the factory usable wherever a () -> ViewModelProvider.Factory is expected, with the
     * same result as create().
     */
    override fun invoke(): ViewModelProvider.Factory = create()
}
