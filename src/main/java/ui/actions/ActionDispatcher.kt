/*
 * Routes one zero-argument callback to one of many UI actions, picked by the integer label, and
 * casts the target to whatever type that label expects. invoke splits the labels into four groups.
 * Labels 2 and 3 build editors. Labels 13 and 15 build a default EditSerie through
 * createDefaultSerie. Labels 8, 12, 14, 16, 25, 27 and 28 build a ParametersHolder through
 * createParameters. Every other label runs a side effect through runAction and returns Unit. Label
 * and target are fixed at construction, so one instance repeats the same action on each call, and
 * a target of the wrong type throws ClassCastException at the cast.
 */
package ui.actions

import Ae.InfoLoad
import Ae.InfoViewModel
import Ia.ExerciseStatus
import Je.ClickHandlerHolder
import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import cf.NutritionRecord
import cf.RefreshJob
import cf.RefreshViewModel
import cf.SyncJob
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import org.koin.core.parameter.ParametersHolder
import workout.edit.BaseEditWorkoutViewModel
import workout.edit.EditWorkoutEvents
import workout.edit.EditWorkoutLoadJob
import workout.edit.EditWorkoutViewModel
import i1.FragmentViewModels
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.ui3.AppUtils
import kotlin.jvm.internal.Lambda
import ld.ClassesLoad
import ld.ClassesViewModel
import mg.n_2
import sa.WorkoutStats
import sd.ExerciseEditor
import sd.ExerciseParams
import sd.SeriesEditor
import workout.WorkoutSeriesParams

// Each label selects the action bound to the captured target.
public final class ActionDispatcher(public val label: Int, public val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Labels without their own case, including any above 28 or below 0, fall to else and so reach
     * runAction's else branch, which treats the target as a NutritionRecord.
     */
    public override fun invoke(): Any? {
        val unit = Unit
        val label = this.label
        val target = this.target
        when (label) {
            0 -> {
                runAction()
                return unit
            }
            1 -> {
                runAction()
                return unit
            }
            // Labels 2 and 3 only build and return a new editor around the target's params, with
            // no side effect.
            2 -> return ExerciseEditor(target as ExerciseParams)
            3 -> return SeriesEditor(target as WorkoutSeriesParams)
            4 -> {
                runAction()
                return unit
            }
            5 -> {
                runAction()
                return unit
            }
            6 -> {
                runAction()
                return unit
            }
            7 -> {
                runAction()
                return unit
            }
            8 -> return createParameters()
            9 -> {
                runAction()
                return unit
            }
            10 -> {
                runAction()
                return unit
            }
            11 -> {
                runAction()
                return unit
            }
            12 -> return createParameters()
            13 -> return createDefaultSerie()
            14 -> return createParameters()
            15 -> return createDefaultSerie()
            16 -> return createParameters()
            17 -> {
                runAction()
                return unit
            }
            18 -> {
                runAction()
                return unit
            }
            19 -> {
                runAction()
                return unit
            }
            20 -> {
                runAction()
                return unit
            }
            21 -> {
                runAction()
                return unit
            }
            22 -> {
                runAction()
                return unit
            }
            23 -> {
                runAction()
                return unit
            }
            24 -> {
                runAction()
                return unit
            }
            25 -> return createParameters()
            26 -> {
                runAction()
                return unit
            }
            27 -> return createParameters()
            28 -> return createParameters()
            else -> {
                runAction()
                return unit
            }
        }
    }

    /**
     * Performs the side effect for the labels that invoke routes here. If it is called directly
     * with a label that has no branch here, such as 2 or 13, it falls to else, and a target that
     * is not a NutritionRecord throws ClassCastException.
     */
    public fun runAction() {
        val label = this.label
        val target = this.target
        when (label) {
            0 -> {
                val viewModel = target as ClassesViewModel
                // The loading flag is already true when ClassesLoad is launched.
                viewModel.updateState(true)
                // Labels 0, 18, 24, 26 and else all start their job the same way:
                // AppUtils.launchInScope with the scope that FragmentViewModels.viewModelScope
                // returns for the target.
                AppUtils.launchInScope(FragmentViewModels.viewModelScope(viewModel), null, null, ClassesLoad(viewModel, null), 3)
            }
            1 -> (target as QrActivity).finish()
            4 -> (target as RewardsRequestedActivity).finish()
            5 -> {
                val activity = target as RewardsTutorialActivity
                // RewardsActivity is started only when the rewards state asks for it. The tutorial
                // finishes in both cases, and startActivity runs before finish().
                if (activity.rewardsState.shouldOpenRewards) {
                    val intent = Intent(activity, RewardsActivity::class.java)
                    intent.putExtra("specificNavigation", "")
                    activity.startActivity(intent)
                }
                activity.finish()
            }
            6 -> (target as NavDetailsServicesActivity).finish()
            7 -> (target as ServicesActivity).finish()
            9 -> {
                // If the fragment has no activity, this label does nothing.
                val activity: FragmentActivity? = (target as BiometricDataManagementFragment).activity
                if (activity != null) {
                    // Going through the back-pressed dispatcher runs any registered back callbacks
                    // instead of finishing the activity directly.
                    val dispatcher: OnBackPressedDispatcher? = activity.onBackPressedDispatcher
                    if (dispatcher != null) {
                        dispatcher.onBackPressed()
                    }
                }
            }
            // Same null-guarded back press as label 9, applied to UserInvitedCorporateFragment.
            10 -> {
                val activity: FragmentActivity? = (target as UserInvitedCorporateFragment).activity
                if (activity != null) {
                    val dispatcher: OnBackPressedDispatcher? = activity.onBackPressedDispatcher
                    if (dispatcher != null) {
                        dispatcher.onBackPressed()
                    }
                }
            }
            // requireActivity() throws when the fragment is not attached.
            11 -> (target as BookedActivityDetailsFragment).requireActivity().finish()
            17 -> (target as VirtualClassesActivity).finish()
            18 -> {
                val viewModel = target as InfoViewModel
                AppUtils.launchInScope(FragmentViewModels.viewModelScope(viewModel), null, null, InfoLoad(viewModel, null), 3)
            }
            19 -> (target as AddOrReplaceWorkoutExercisesActivity).finish()
            20 -> {
                val activity: Activity = target as CloneLoadExercisesActivity
                // 0 is Activity.RESULT_CANCELED. Setting it before finish() makes the caller get a
                // cancelled result even if a different result was set earlier; label 21 does the
                // same.
                activity.setResult(0)
                activity.finish()
            }
            21 -> {
                val activity: Activity = target as FilterByWorkoutsActivity
                activity.setResult(0)
                activity.finish()
            }
            22 -> (target as WorkoutDetailsInCalendarActivity).finish()
            // Runs whatever callback the holder stores; that callback's return value is discarded
            // and invoke returns Unit.
            23 -> (target as ClickHandlerHolder).onClick.invoke()
            24 -> {
                // The target must be an EditWorkoutViewModel, not just any
                // BaseEditWorkoutViewModel, or the second cast throws.
                val viewModel = (target as BaseEditWorkoutViewModel) as EditWorkoutViewModel
                // uiState is replaced before the load job is launched, in the same order as label
                // 0, where updateState runs before ClassesLoad starts.
                viewModel.uiState.value = EditWorkoutEvents(true)
                AppUtils.launchInScope(FragmentViewModels.viewModelScope(viewModel), null, null, EditWorkoutLoadJob(viewModel, null), 3)
            }
            26 -> {
                val viewModel = target as RefreshViewModel
                // Unlike labels 0 and 24, labels 18 and 26 launch their job without changing any
                // state first.
                AppUtils.launchInScope(FragmentViewModels.viewModelScope(viewModel), null, null, RefreshJob(viewModel, null), 3)
            }
            else -> {
                val record = target as NutritionRecord
                // isSyncing is cleared before SyncJob is launched, so the flag is false when the
                // job is started.
                record.isSyncing.set(false)
                AppUtils.launchInScope(FragmentViewModels.viewModelScope(record), null, null, SyncJob(record, null), 3)
            }
        }
    }

    /**
     * Builds the default EditSerie for a new entry from a current UTC timestamp plus a distance
     * and duration read from the fragment's args. Every label other than 13 takes the sport
     * branch.
     */
    public fun createDefaultSerie(): EditSerie {
        val label = this.label
        var duration = 0
        val target = this.target
        when (label) {
            13 -> {
                val timeZone = TimeZone.getTimeZone("UTC")
                // Locale.US keeps digits and separators ASCII whatever the device locale. The
                // literal 'Z' is accurate only because the zone is set to UTC on the next line.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                format.timeZone = timeZone
                val date = format.format(Calendar.getInstance().time)
                val fragment = target as AddOrReplaceActivityDetailFragment
                val type = fragment.args.exerciseType
                // Distance comes from the exercise only when exerciseType is 1 and the exercise is
                // non-null; otherwise it is 0.
                val exercise: Exercise? = if (type == 1) fragment.args.exerciseItem.exercise else null
                val distance: Int = if (exercise != null) exercise.distance else 0
                // With exerciseType 1, an exercise with timeDuration 1800 gives 1800, and a null
                // exercise leaves 0. Any other type reads activityItem.durationSeconds instead.
                if (fragment.args.exerciseType == 1) {
                    val currentExercise = fragment.args.exerciseItem.exercise
                    if (currentExercise != null) {
                        duration = currentExercise.timeDuration
                    }
                } else {
                    duration = fragment.args.activityItem.durationSeconds
                }
                // For example, exerciseType 1 with distance 500 and timeDuration 1800 returns
                // EditSerie(now, 500, 1800, 1, 100L).
                return EditSerie(date, distance, duration, 1, 100L)
            }
            else -> {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Calendar.getInstance().time)
                // The sport branch has no activityItem fallback, so any exerciseType other than 1
                // gives distance 0 and duration 0.
                val fragment = target as AddOrReplaceSportDetailFragment
                val type = fragment.args.exerciseType
                val exercise: Exercise? = if (type == 1) fragment.args.exerciseItem.exercise else null
                val distance: Int = if (exercise != null) exercise.distance else 0
                if (fragment.args.exerciseType == 1) {
                    val currentExercise = fragment.args.exerciseItem.exercise
                    if (currentExercise != null) {
                        duration = currentExercise.timeDuration
                    }
                }
                // Unlike label 13, the last two arguments here are 0 and 0L.
                return EditSerie(date, distance, duration, 0, 0L)
            }
        }
    }

    /**
     * Puts one value from the target in a single-element array, passes that to n_2.A1 and wraps
     * the result in Koin's ParametersHolder. Labels 27, 28 and any label without a branch pass the
     * target object itself.
     */
    public fun createParameters(): ParametersHolder {
        val label = this.label
        val target = this.target
        when (label) {
            8 -> {
                val values = arrayOf<Any?>((target as ServiceIntoCategoryDto).id)
                return ParametersHolder(n_2.A1(values))
            }
            12 -> {
                val values = arrayOf<Any?>((target as RegisterActivityLogsInCalendarDetailsFragment).viewModelParam)
                return ParametersHolder(n_2.A1(values))
            }
            14 -> {
                val values = arrayOf<Any?>((target as AddOrReplaceExerciseFragment).viewModelParam)
                return ParametersHolder(n_2.A1(values))
            }
            16 -> {
                val values = arrayOfNulls<Any?>(1)
                val fragment = target as WorkoutFragment
                values[0] = fragment.viewModelParam
                return ParametersHolder(n_2.A1(values))
            }
            25 -> {
                val values = arrayOfNulls<Any?>(1)
                // Here the target may be null, and then the count defaults to 5. Stats with count
                // 12 give a holder with 12; a null target gives 5.
                val stats = target as WorkoutStats?
                val count: Int
                if (stats != null) {
                    count = stats.count
                } else {
                    count = 5
                }
                values[0] = count
                return ParametersHolder(n_2.A1(values))
            }
            27 -> {
                val values = arrayOf<Any?>(target as WorkoutSeries)
                return ParametersHolder(n_2.A1(values))
            }
            else -> {
                // invoke reaches this branch for label 28; a target that is not an ExerciseStatus
                // throws ClassCastException.
                val values = arrayOf<Any?>(target as ExerciseStatus)
                return ParametersHolder(n_2.A1(values))
            }
        }
    }
}
