/*
 * Resolves one view model for a ViewModelStoreOwner when invoked, with the class picked by the
 * index i fixed at construction. Every branch makes the same call to c_2.m0, passing the owner,
 * the chosen view model class, the optional parameters definition and the scope, with null in the
 * other two slots; only the class differs. A new lookup is made on each invoke, and the result is
 * returned as Any, so callers must cast it.
 */
package di.providers

import androidx.lifecycle.ViewModelStoreOwner

import booking.BookingViewModel

import calendar.CalendarViewModel

import exercise.ExerciseViewModel

import group.GroupViewModel

import history.HistoryViewModel

import app.home.state.HomeViewModel

import login.LoginViewModel

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

import progress.ProgressViewModel

import settings.SettingsViewModel

import viewmodels.ProgramDetailViewModel
import viewmodels.ProgramListViewModel
import viewmodels.WorkoutDetailViewModel
import viewmodels.WorkoutHistoryViewModel
import viewmodels.WorkoutSummaryViewModel
import viewmodels.WorkoutViewModel

/**
 * parameters may be null; it is forwarded unchanged to whichever call the index selects.
 */
class KoinDependencyProvider(
    private val owner: ViewModelStoreOwner,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
    private val i: Int
) : kotlin.jvm.functions.Function0<Any> {
    /**
     * The when has no failing branch, so every Int value leads to a lookup and its result is
     * returned.
     */
    override fun invoke(): Any {
        // Indices 0 to 14 each name a class, with 6 and 14 both giving ExerciseViewModel; any
        // other value, for example 15 or -1, falls to the else branch and gives
        // WorkoutHistoryViewModel.
        return when (i) {
            0 -> com.bumptech.glide.c_2.m0(this.owner, SettingsViewModel::class, null, this.parameters, null, this.scope)
            1 -> com.bumptech.glide.c_2.m0(this.owner, LoginViewModel::class, null, this.parameters, null, this.scope)
            2 -> com.bumptech.glide.c_2.m0(this.owner, HomeViewModel::class, null, this.parameters, null, this.scope)
            3 -> com.bumptech.glide.c_2.m0(this.owner, BookingViewModel::class, null, this.parameters, null, this.scope)
            4 -> com.bumptech.glide.c_2.m0(this.owner, CalendarViewModel::class, null, this.parameters, null, this.scope)
            5 -> com.bumptech.glide.c_2.m0(this.owner, ProgressViewModel::class, null, this.parameters, null, this.scope)
            6 -> com.bumptech.glide.c_2.m0(this.owner, ExerciseViewModel::class, null, this.parameters, null, this.scope)
            7 -> com.bumptech.glide.c_2.m0(this.owner, GroupViewModel::class, null, this.parameters, null, this.scope)
            8 -> com.bumptech.glide.c_2.m0(this.owner, ProgramListViewModel::class, null, this.parameters, null, this.scope)
            9 -> com.bumptech.glide.c_2.m0(this.owner, ProgramDetailViewModel::class, null, this.parameters, null, this.scope)
            10 -> com.bumptech.glide.c_2.m0(this.owner, WorkoutViewModel::class, null, this.parameters, null, this.scope)
            11 -> com.bumptech.glide.c_2.m0(this.owner, WorkoutDetailViewModel::class, null, this.parameters, null, this.scope)
            12 -> com.bumptech.glide.c_2.m0(this.owner, WorkoutSummaryViewModel::class, null, this.parameters, null, this.scope)
            13 -> com.bumptech.glide.c_2.m0(this.owner, HistoryViewModel::class, null, this.parameters, null, this.scope)
            14 -> com.bumptech.glide.c_2.m0(this.owner, ExerciseViewModel::class, null, this.parameters, null, this.scope)
            else -> com.bumptech.glide.c_2.m0(this.owner, WorkoutHistoryViewModel::class, null, this.parameters, null, this.scope)        }
    }
}
