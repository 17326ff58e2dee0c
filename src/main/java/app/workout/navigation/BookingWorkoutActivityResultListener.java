/*
 * Routes the results returned to the booking workout screen into its view model, with one result
 * kind per listener instance. The index fixed at construction selects a branch of c: exercises
 * added from the bank, an exercise picked, workout data, a reordered super-serie, an exercise
 * passed in directly, or a message result. Three branches read the activity's pendingExercise and
 * pendingSuperSerie, choose a task to pass to jf.a_2.c1 or call the view model directly, and then
 * reset both fields to null.
 */
package app.workout.navigation;

import android.content.Intent;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.BookingWorkoutActivity;

import workoutbooking.AddExercisesTask;
import workoutbooking.AddExercisesToSuperSerieTask;
import workoutbooking.ApplySelectedExerciseTask;
import workoutbooking.ApplySelectedExerciseToSuperSerieTask;
import workoutbooking.ApplySuperSerieOrderTask;
import workoutbooking.ApplyWorkoutDataTask;
import workoutbooking.HandleResultMessageTask;
import workoutbooking.NavEffectHost;
import workoutbooking.ReplaceExerciseTask;
import workoutbooking.ReplaceExerciseWithBankItemTask;

import java.util.ArrayList;

public final class BookingWorkoutActivityResultListener implements androidx.activity.result.b_2 {
    public final BookingWorkoutActivity activity;
    /**
     * Chooses which branch of c handles results; 0 to 4 map to the explicit cases, and any other
     * value, negative included, falls to the message branch.
     */
    public final int caseIndex;

    public BookingWorkoutActivityResultListener(BookingWorkoutActivity bookingWorkoutActivity, int index) {
        this.caseIndex = index;
        this.activity = bookingWorkoutActivity;
    }

    @Override
    public void c(Object obj) {
        ArrayList arrayList;
        int caseIndex = this.caseIndex;
        // Starts as the non-null Unit value and is set to null by a branch that found no more
        // specific target, which makes the generic fallback task below run.
        kotlin.Unit unitValueA = lg.x_2.a;
        BookingWorkoutActivity bookingWorkoutActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                androidx.activity.result.a_2 addExercisesResult = (androidx.activity.result.a_2) obj;
                int stable = BookingWorkoutActivity.$stable;
                jf.a_2.z0(bookingWorkoutActivity, "this$0");
                // -1 is Activity.RESULT_OK
                if (addExercisesResult.y == -1) {
                    // Any other result code skips all of this, so the pending fields keep their
                    // values.
                    Intent intent = addExercisesResult.z;
                    if (intent != null) {
                        // This is the list of ExerciseBankItem stored under ADD_EXERCISES_KEY;
                        // when the intent or the list is missing, nothing is applied and the
                        // pending fields are not reset.
                        arrayList = h5.a_2.s(intent, "ADD_EXERCISES_KEY", ExerciseBankItem.class);
                    } else {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        // With a pending super-serie, a pending exercise leads to a
                        // replaceSuperSerieExerciseWithBankItem call; otherwise the whole list
                        // goes to AddExercisesToSuperSerieTask. unitValueA is never cleared on
                        // this path, so AddExercisesTask does not also run.
                        WorkoutSuperSerieItem workoutSuperSerieItem = bookingWorkoutActivity.pendingSuperSerie;
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = bookingWorkoutActivity.pendingExercise;
                            kotlin.Unit unitValue;
                            if (workoutExerciseItem != null) {
                                // Only the one item that mg.q_2.L0 returns is used here, even if
                                // several items came back.
                                bookingWorkoutActivity.getViewModel().replaceSuperSerieExerciseWithBankItem(workoutExerciseItem, (ExerciseBankItem) mg.q_2.L0(arrayList), workoutSuperSerieItem);
                                unitValue = unitValueA;
                            } else {
                                unitValue = null;
                            }
                            if (unitValue == null) {
                                NavEffectHost host = bookingWorkoutActivity.getViewModel();
                                jf.a_2.c1(i1.h_2.M(host), null, null, new AddExercisesToSuperSerieTask(host, workoutSuperSerieItem, arrayList, null), 3);
                            }
                        } else {
                            // Without a super-serie, a pending exercise leads to
                            // ReplaceExerciseWithBankItemTask with one item from the list; with
                            // neither pending field set, unitValueA becomes null.
                            WorkoutExerciseItem origin = bookingWorkoutActivity.pendingExercise;
                            if (origin != null) {
                                NavEffectHost host = bookingWorkoutActivity.getViewModel();
                                ExerciseBankItem newExercise = (ExerciseBankItem) mg.q_2.L0(arrayList);
                                jf.a_2.z0(newExercise, "newExercise");
                                jf.a_2.c1(i1.h_2.M(host), null, null, new ReplaceExerciseWithBankItemTask(host, origin, newExercise, null), 3);
                            } else {
                                unitValueA = null;
                            }
                        }
                        // Example: with pendingSuperSerie and pendingExercise both null and three
                        // items returned, unitValueA was nulled above, so AddExercisesTask
                        // receives all three.
                        if (unitValueA == null) {
                            NavEffectHost host = bookingWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host), null, null, new AddExercisesTask(host, arrayList, null), 3);
                        }
                        // The fields are cleared only once a list was read, so a later result does
                        // not reuse these targets.
                        bookingWorkoutActivity.pendingExercise = null;
                        bookingWorkoutActivity.pendingSuperSerie = null;
                    }
                }
                return;
            }
            case 1: {
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int stable = BookingWorkoutActivity.$stable;
                jf.a_2.z0(bookingWorkoutActivity, "this$0");
                // Result code -1 gates the work here too, but the pending fields are reset further
                // down whatever the code is.
                if (activityResult.y == -1) {
                    Intent intent2 = activityResult.z;
                    WorkoutExerciseItem selectedExercise = null;
                    if (intent2 != null) {
                        selectedExercise = (WorkoutExerciseItem) h5.a_2.r(intent2, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class);
                    }
                    // Only pendingSuperSerie decides the target. When it is set, the exercise goes
                    // to ApplySelectedExerciseToSuperSerieTask; otherwise unitValueA is nulled and
                    // ApplySelectedExerciseTask runs. pendingExercise is not read.
                    if (selectedExercise != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = bookingWorkoutActivity.pendingSuperSerie;
                        if (workoutSuperSerieItem2 != null) {
                            NavEffectHost host2 = bookingWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host2), null, null, new ApplySelectedExerciseToSuperSerieTask(host2, workoutSuperSerieItem2, selectedExercise, null), 3);
                        } else {
                            unitValueA = null;
                        }
                        if (unitValueA == null) {
                            NavEffectHost host3 = bookingWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host3), null, null, new ApplySelectedExerciseTask(host3, selectedExercise, null), 3);
                        }
                    }
                }
                // Reached for every result code, so leaving the picker without a selection still
                // drops the pending targets.
                bookingWorkoutActivity.pendingExercise = null;
                bookingWorkoutActivity.pendingSuperSerie = null;
                return;
            }
            // Workout data stored under WORKOUT_SCREEN is handed to ApplyWorkoutDataTask; the
            // pending fields are neither read nor reset in this case or the next.
            case 2: {
                androidx.activity.result.a_2 activityResult2 = (androidx.activity.result.a_2) obj;
                int stable = BookingWorkoutActivity.$stable;
                jf.a_2.z0(bookingWorkoutActivity, "this$0");
                if (activityResult2.y == -1) {
                    Intent intent3 = activityResult2.z;
                    WorkoutDataDto workoutData = null;
                    if (intent3 != null) {
                        workoutData = (WorkoutDataDto) h5.a_2.r(intent3, "WORKOUT_SCREEN", WorkoutDataDto.class);
                    }
                    if (workoutData != null) {
                        NavEffectHost host4 = bookingWorkoutActivity.getViewModel();
                        jf.a_2.c1(i1.h_2.M(host4), null, null, new ApplyWorkoutDataTask(host4, workoutData, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            // A WorkoutSuperSerieItem stored under SUPER_SERIE_ORDERED goes to
            // ApplySuperSerieOrderTask; a missing intent or value does nothing.
            case 3: {
                androidx.activity.result.a_2 activityResult3 = (androidx.activity.result.a_2) obj;
                int stable = BookingWorkoutActivity.$stable;
                jf.a_2.z0(bookingWorkoutActivity, "this$0");
                if (activityResult3.y == -1) {
                    Intent intent4 = activityResult3.z;
                    WorkoutSuperSerieItem superSerieItem = null;
                    if (intent4 != null) {
                        superSerieItem = (WorkoutSuperSerieItem) h5.a_2.r(intent4, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class);
                    }
                    if (superSerieItem != null) {
                        NavEffectHost host5 = bookingWorkoutActivity.getViewModel();
                        jf.a_2.c1(i1.h_2.M(host5), null, null, new ApplySuperSerieOrderTask(host5, superSerieItem, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Here the result object is the WorkoutExerciseItem itself and may be null; there
                // is no result code to check.
                WorkoutExerciseItem selectedExercise2 = (WorkoutExerciseItem) obj;
                int stable = BookingWorkoutActivity.$stable;
                jf.a_2.z0(bookingWorkoutActivity, "this$0");
                if (selectedExercise2 != null) {
                    // Nothing is replaced without a pending exercise. With one, a pending
                    // super-serie routes to replaceSuperSerieExercise on the view model; otherwise
                    // unitValueA is nulled so that ReplaceExerciseTask runs.
                    WorkoutExerciseItem workoutExerciseItem2 = bookingWorkoutActivity.pendingExercise;
                    if (workoutExerciseItem2 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem3 = bookingWorkoutActivity.pendingSuperSerie;
                        if (workoutSuperSerieItem3 != null) {
                            bookingWorkoutActivity.getViewModel().replaceSuperSerieExercise(workoutSuperSerieItem3, workoutExerciseItem2, selectedExercise2);
                        } else {
                            unitValueA = null;
                        }
                        if (unitValueA == null) {
                            NavEffectHost host7 = bookingWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host7), null, null, new ReplaceExerciseTask(host7, workoutExerciseItem2, selectedExercise2, null), 3);
                        }
                    }
                }
                // Reset even when the selection was null or no exercise was pending.
                bookingWorkoutActivity.pendingExercise = null;
                bookingWorkoutActivity.pendingSuperSerie = null;
                return;
            }
            default: {
                N7.r_2 resultAiMessageWebsocket = (N7.r_2) obj;
                int stable = BookingWorkoutActivity.$stable;
                jf.a_2.z0(bookingWorkoutActivity, "this$0");
                jf.a_2.z0(resultAiMessageWebsocket, "result");
                // Field a of the result is the string passed to HandleResultMessageTask; a null
                // value, or one for which Gg.j_2.j2 returns true, is dropped.
                String str = resultAiMessageWebsocket.a;
                if (str != null && !Gg.j_2.j2(str)) {
                    NavEffectHost host8 = bookingWorkoutActivity.getViewModel();
                    jf.a_2.c1(i1.h_2.M(host8), null, null, new HandleResultMessageTask(host8, str, null), 3);
                    return;
                }
                return;
            }
        }
    }
}
