/*
 * Looks up a service through Koin's get extension on the given ComponentCallbacks when invoked,
 * choosing the type by the index i fixed at construction. Each invoke performs a new lookup and
 * returns the result as Any.
 */
package di.providers

import account.AccountRepository

import analytics.AnalyticsTracker

import android.content.ComponentCallbacks

import org.koin.android.ext.android.get

import profile.ProfileProvider

import session.SessionManager
import session.SessionNotifier
import session.SessionStorage

import settings.SettingsRepository

import workout.WorkoutSeriesParams

class KoinServiceProvider(private val c: ComponentCallbacks, private val i: Int) : () -> Any {
    override fun invoke(): Any {
        // Several indices share a type: SessionManager for 2, 3, 8, 12, 14, 15 and 18 to 20,
        // ProfileProvider for 4, 5, 7 and 9 to 11; any value outside 0 to 20 also gives
        // SessionManager.
        return when (i) {
            0 -> this.c.get<SettingsRepository>()
            1 -> this.c.get<AccountRepository>()
            2 -> this.c.get<SessionManager>()
            3 -> this.c.get<SessionManager>()
            4 -> this.c.get<ProfileProvider>()
            5 -> this.c.get<ProfileProvider>()
            6 -> this.c.get<AnalyticsTracker>()
            7 -> this.c.get<ProfileProvider>()
            8 -> this.c.get<SessionManager>()
            9 -> this.c.get<ProfileProvider>()
            10 -> this.c.get<ProfileProvider>()
            11 -> this.c.get<ProfileProvider>()
            12 -> this.c.get<SessionManager>()
            13 -> this.c.get<WorkoutSeriesParams>()
            14 -> this.c.get<SessionManager>()
            15 -> this.c.get<SessionManager>()
            16 -> this.c.get<SessionNotifier>()
            17 -> this.c.get<SessionStorage>()
            18 -> this.c.get<SessionManager>()
            19 -> this.c.get<SessionManager>()
            20 -> this.c.get<SessionManager>()
            else -> this.c.get<SessionManager>()
        }
    }
}
