/*
 * Routes the results returned to the workout creation screen into its ChatSessionController, with
 * one result kind per listener instance. The index given at construction picks a branch of c:
 * exercises added from the bank, an exercise picked, a finished screen, workout data, a reordered
 * super-serie, an exercise passed in directly, or a message result. Every change to the workout is
 * built as a task with the controller and passed, with the value from i1.h_2.M, to jf.a_2.c1; the
 * only direct action is finishing the activity. Three branches consult pendingExercise and
 * pendingSuperSerie and then reset both to null.
 */
package app.workout.navigation;

import android.content.Intent;

import workoutcreation.AddExercisesTask;
import workoutcreation.AddExercisesToSuperSerieTask;
import workoutcreation.ApplySelectedExerciseTask;
import workoutcreation.ApplySelectedExerciseToSuperSerieTask;
import workoutcreation.ApplySuperSerieOrderTask;
import workoutcreation.ApplyWorkoutDataTask;
import workoutcreation.ChatSessionController;
import workoutcreation.HandleResultMessageTask;
import workoutcreation.ReplaceExerciseTask;
import workoutcreation.ReplaceExerciseWithBankItemTask;
import workoutcreation.ReplaceSuperSerieExerciseTask;
import workoutcreation.ReplaceSuperSerieExerciseWithBankItemTask;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.CreateWorkoutActivity;

import java.util.ArrayList;

public final class CreateWorkoutActivityResultListener implements androidx.activity.result.b_2 {
    public final CreateWorkoutActivity activity;
    /**
     * Values 0 to 5 select the explicit cases; anything else, negative included, reaches the
     * message branch.
     */
    public final int caseIndex;

    public CreateWorkoutActivityResultListener(CreateWorkoutActivity createWorkoutActivity, int index) {
        this.caseIndex = index;
        this.activity = createWorkoutActivity;
    }

    @Override
    public void c(Object obj) {
        ArrayList arrayList;
        int caseIndex = this.caseIndex;
        // A non-null Unit marker. A branch that finds no more specific target sets it to null, and
        // the null check that follows then runs the generic task.
        kotlin.Unit unitValueA = lg.x_2.a;
        CreateWorkoutActivity createWorkoutActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                androidx.activity.result.a_2 addExercisesResult = (androidx.activity.result.a_2) obj;
                int stable = CreateWorkoutActivity.$stable;
                jf.a_2.z0(createWorkoutActivity, "this$0");
                // -1 is Activity.RESULT_OK
                if (addExercisesResult.y == -1) {
                    // Other result codes skip the work and keep pendingExercise and
                    // pendingSuperSerie as they were.
                    Intent intent = addExercisesResult.z;
                    if (intent != null) {
                        arrayList = h5.a_2.s(intent, "ADD_EXERCISES_KEY", ExerciseBankItem.class);
                    } else {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem = createWorkoutActivity.pendingSuperSerie;
                        // Inside a pending super-serie, a pending exercise is replaced through
                        // ReplaceSuperSerieExerciseWithBankItemTask. With no pending exercise,
                        // unitValue is null and the whole list goes to
                        // AddExercisesToSuperSerieTask.
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = createWorkoutActivity.pendingExercise;
                            kotlin.Unit unitValue;
                            if (workoutExerciseItem != null) {
                                ChatSessionController host = createWorkoutActivity.getViewModel();
                                // Only the one item that mg.q_2.L0 returns is used, whatever the
                                // size of the list.
                                ExerciseBankItem newExercise = (ExerciseBankItem) mg.q_2.L0(arrayList);
                                jf.a_2.z0(newExercise, "newExercise");
                                jf.a_2.c1(i1.h_2.M(host), null, null, new ReplaceSuperSerieExerciseWithBankItemTask(host, workoutSuperSerieItem, workoutExerciseItem, newExercise, null), 3);
                                unitValue = unitValueA;
                            } else {
                                unitValue = null;
                            }
                            if (unitValue == null) {
                                ChatSessionController host = createWorkoutActivity.getViewModel();
                                jf.a_2.c1(i1.h_2.M(host), null, null, new AddExercisesToSuperSerieTask(host, workoutSuperSerieItem, arrayList, null), 3);
                            }
                        } else {
                            // With no super-serie, a pending exercise goes to
                            // ReplaceExerciseWithBankItemTask; otherwise unitValueA is nulled.
                            WorkoutExerciseItem origin = createWorkoutActivity.pendingExercise;
                            if (origin != null) {
                                ChatSessionController host = createWorkoutActivity.getViewModel();
                                ExerciseBankItem exerciseBankItem = (ExerciseBankItem) mg.q_2.L0(arrayList);
                                jf.a_2.z0(exerciseBankItem, "newExercise");
                                jf.a_2.c1(i1.h_2.M(host), null, null, new ReplaceExerciseWithBankItemTask(host, origin, exerciseBankItem, null), 3);
                            } else {
                                unitValueA = null;
                            }
                        }
                        // Runs only when neither pending field was set. For example, two returned
                        // items with nothing pending both go to AddExercisesTask. The super-serie
                        // path leaves unitValueA non-null, so this task never runs in addition to
                        // it.
                        if (unitValueA == null) {
                            ChatSessionController host = createWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host), null, null, new AddExercisesTask(host, arrayList, null), 3);
                        }
                        // The fields are reset only after a list was read, so a later result does
                        // not reuse these targets.
                        createWorkoutActivity.pendingExercise = null;
                        createWorkoutActivity.pendingSuperSerie = null;
                    }
                }
                return;
            }
            case 1: {
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int stable = CreateWorkoutActivity.$stable;
                jf.a_2.z0(createWorkoutActivity, "this$0");
                if (activityResult.y == -1) {
                    Intent intent2 = activityResult.z;
                    WorkoutExerciseItem selectedExercise = null;
                    if (intent2 != null) {
                        selectedExercise = (WorkoutExerciseItem) h5.a_2.r(intent2, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class);
                    }
                    if (selectedExercise != null) {
                        // The choice rests on pendingSuperSerie alone; pendingExercise is not read
                        // before both fields are cleared.
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = createWorkoutActivity.pendingSuperSerie;
                        if (workoutSuperSerieItem2 != null) {
                            ChatSessionController host2 = createWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host2), null, null, new ApplySelectedExerciseToSuperSerieTask(host2, workoutSuperSerieItem2, selectedExercise, null), 3);
                        } else {
                            unitValueA = null;
                        }
                        // Runs when unitValueA was nulled just above, which means no super-serie
                        // was pending.
                        if (unitValueA == null) {
                            ChatSessionController host3 = createWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host3), null, null, new ApplySelectedExerciseTask(host3, selectedExercise, null), 3);
                        }
                    }
                }
                // Reached for every result code, so leaving the picker without a selection still
                // drops the pending targets.
                createWorkoutActivity.pendingExercise = null;
                createWorkoutActivity.pendingSuperSerie = null;
                return;
            }
            case 2: {
                androidx.activity.result.a_2 finishResult = (androidx.activity.result.a_2) obj;
                int stable = CreateWorkoutActivity.$stable;
                jf.a_2.z0(createWorkoutActivity, "this$0");
                // The activity finishes whatever result code or data came back, and the pending
                // fields are not touched.
                createWorkoutActivity.finish();
                return;
            }
            case 3: {
                androidx.activity.result.a_2 activityResult2 = (androidx.activity.result.a_2) obj;
                int stable = CreateWorkoutActivity.$stable;
                // A WorkoutDataDto stored under WORKOUT_SCREEN is passed to ApplyWorkoutDataTask;
                // a missing intent or value does nothing.
                jf.a_2.z0(createWorkoutActivity, "this$0");
                if (activityResult2.y == -1) {
                    Intent intent3 = activityResult2.z;
                    WorkoutDataDto workoutData = null;
                    if (intent3 != null) {
                        workoutData = (WorkoutDataDto) h5.a_2.r(intent3, "WORKOUT_SCREEN", WorkoutDataDto.class);
                    }
                    if (workoutData != null) {
                        ChatSessionController host4 = createWorkoutActivity.getViewModel();
                        jf.a_2.c1(i1.h_2.M(host4), null, null, new ApplyWorkoutDataTask(host4, workoutData, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                androidx.activity.result.a_2 activityResult3 = (androidx.activity.result.a_2) obj;
                int stable = CreateWorkoutActivity.$stable;
                // A WorkoutSuperSerieItem stored under SUPER_SERIE_ORDERED is passed to
                // ApplySuperSerieOrderTask.
                jf.a_2.z0(createWorkoutActivity, "this$0");
                if (activityResult3.y == -1) {
                    Intent intent4 = activityResult3.z;
                    WorkoutSuperSerieItem superSerieItem = null;
                    if (intent4 != null) {
                        superSerieItem = (WorkoutSuperSerieItem) h5.a_2.r(intent4, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class);
                    }
                    if (superSerieItem != null) {
                        ChatSessionController host5 = createWorkoutActivity.getViewModel();
                        jf.a_2.c1(i1.h_2.M(host5), null, null, new ApplySuperSerieOrderTask(host5, superSerieItem, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                // The result object is the WorkoutExerciseItem itself and may be null; there is no
                // result code.
                WorkoutExerciseItem selectedExercise2 = (WorkoutExerciseItem) obj;
                int stable = CreateWorkoutActivity.$stable;
                jf.a_2.z0(createWorkoutActivity, "this$0");
                if (selectedExercise2 != null) {
                    // Nothing is replaced without a pending exercise. With one, a pending
                    // super-serie selects ReplaceSuperSerieExerciseTask; otherwise the nulled
                    // marker makes ReplaceExerciseTask run.
                    WorkoutExerciseItem workoutExerciseItem2 = createWorkoutActivity.pendingExercise;
                    if (workoutExerciseItem2 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem3 = createWorkoutActivity.pendingSuperSerie;
                        if (workoutSuperSerieItem3 != null) {
                            ChatSessionController host6 = createWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host6), null, null, new ReplaceSuperSerieExerciseTask(host6, workoutSuperSerieItem3, workoutExerciseItem2, selectedExercise2, null), 3);
                        } else {
                            unitValueA = null;
                        }
                        if (unitValueA == null) {
                            ChatSessionController host7 = createWorkoutActivity.getViewModel();
                            jf.a_2.c1(i1.h_2.M(host7), null, null, new ReplaceExerciseTask(host7, workoutExerciseItem2, selectedExercise2, null), 3);
                        }
                    }
                }
                // Cleared even when the selection was null or nothing was pending.
                createWorkoutActivity.pendingExercise = null;
                createWorkoutActivity.pendingSuperSerie = null;
                return;
            }
            default: {
                N7.r_2 resultAiMessageWebsocket = (N7.r_2) obj;
                int stable = CreateWorkoutActivity.$stable;
                jf.a_2.z0(createWorkoutActivity, "this$0");
                jf.a_2.z0(resultAiMessageWebsocket, "result");
                // Field a of the result is the string sent to HandleResultMessageTask; a null
                // value, or one for which Gg.j_2.j2 returns true, is dropped.
                String str = resultAiMessageWebsocket.a;
                if (str != null && !Gg.j_2.j2(str)) {
                    ChatSessionController host8 = createWorkoutActivity.getViewModel();
                    jf.a_2.c1(i1.h_2.M(host8), null, null, new HandleResultMessageTask(host8, str, null), 3);
                    return;
                }
                return;
            }
        }
    }
}
