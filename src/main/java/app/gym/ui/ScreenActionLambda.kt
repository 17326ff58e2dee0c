/*
 * Maps a sheet or dialog button, chosen by sheetType, to NavEffectHost calls: start a workout from
 * a booking or an assignment, retry, dismiss the dialog, show details or show options.
 */
package app.gym.ui

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import navigation.NavEffectHost
import navigation.NavEffects

class ScreenActionLambda(private val selectedScreen: NavEffectHost, private val sheetType: Int) : () -> Unit {
    override fun invoke() {
        // Every sheetType above 10, and every negative one, shows options.
        when (sheetType) {
            0 -> selectedScreen.startWorkout(WorkoutMobileOrigin.FROM_BOOKING)
            1 -> selectedScreen.retry()
            // Types 2 and 9 first pass a NavEffects task for the host to jf.a_2.c1 and then start
            // the workout; they differ only in the origin.
            2 -> {
                jf.a_2.c1(i1.h_2.M(selectedScreen), null, null, NavEffects(selectedScreen, null), 3)
                selectedScreen.startWorkout(WorkoutMobileOrigin.FROM_BOOKING)
            }
            3 -> selectedScreen.dismissDialog()
            4 -> selectedScreen.dismissDialog()
            5 -> selectedScreen.startWorkout(WorkoutMobileOrigin.ASSIGNED)
            6 -> selectedScreen.dismissDialog()
            7 -> selectedScreen.dismissDialog()
            8 -> selectedScreen.retry()
            9 -> {
                jf.a_2.c1(i1.h_2.M(selectedScreen), null, null, NavEffects(selectedScreen, null), 3)
                selectedScreen.startWorkout(WorkoutMobileOrigin.ASSIGNED)
            }
            10 -> selectedScreen.showDetails()
            else -> selectedScreen.showOptions()
        }
    }
}
