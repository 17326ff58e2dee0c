/*
 * Ties the create screen to the booking builder's editing logic. This file's
 * `ChatSessionController` is a `NavEffectHost` subclass with no additions, separate from the class
 * of the same name in package `workout`. Most tasks here only narrow the host parameter to that
 * subclass and forward everything to the matching `workoutbooking` task. The two super-serie
 * replacement tasks call the host themselves.
 */
package workoutcreation

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import workoutbooking.NavEffectHost

/** The workout the create screen builds: the same edits as the booking builder's. */
class ChatSessionController : NavEffectHost()

// The jobs that the create screen's results launch; the booking builder's, on its view model.

class AddExercisesTask(host: ChatSessionController, exercises: List<*>, completion: Continuation<*>?) :
    workoutbooking.AddExercisesTask(host, exercises, completion)

/**
 * Narrowing the host type means these tasks accept only the create screen's controller, while the
 * parent class does the work.
 */
class AddExercisesToSuperSerieTask(host: ChatSessionController, superSerie: WorkoutSuperSerieItem, exercises: List<*>, completion: Continuation<*>?) :
    workoutbooking.AddExercisesToSuperSerieTask(host, superSerie, exercises, completion)

/**
 * As in the parent task, the exercise is appended as a plain exercise at the end of the workout.
 */
class ApplySelectedExerciseTask(host: ChatSessionController, exercise: WorkoutExerciseItem, completion: Continuation<*>?) :
    workoutbooking.ApplySelectedExerciseTask(host, exercise, completion)

/**
 * The exercise joins the super-serie whose order matches `superSerie`'s.
 */
class ApplySelectedExerciseToSuperSerieTask(
    host: ChatSessionController, superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem, completion: Continuation<*>?
) : workoutbooking.ApplySelectedExerciseToSuperSerieTask(host, superSerie, exercise, completion)

/**
 * The matching super-serie is replaced whole by the one given.
 */
class ApplySuperSerieOrderTask(host: ChatSessionController, superSerie: WorkoutSuperSerieItem, completion: Continuation<*>?) :
    workoutbooking.ApplySuperSerieOrderTask(host, superSerie, completion)

/**
 * Replaces the workout data held by the controller.
 */
class ApplyWorkoutDataTask(host: ChatSessionController, data: WorkoutDataDto, completion: Continuation<*>?) :
    workoutbooking.ApplyWorkoutDataTask(host, data, completion)

/**
 * Appends the message to the controller's message list.
 */
class HandleResultMessageTask(host: ChatSessionController, message: String, completion: Continuation<*>?) :
    workoutbooking.HandleResultMessageTask(host, message, completion)

/**
 * Every item equal to `origin` gives its place to `replacement`, which keeps `origin`'s type.
 */
class ReplaceExerciseTask(host: ChatSessionController, origin: WorkoutExerciseItem, replacement: WorkoutExerciseItem, completion: Continuation<*>?) :
    workoutbooking.ReplaceExerciseTask(host, origin, replacement, completion)

/**
 * The bank item is turned into an exercise of `origin`'s type before the swap.
 */
class ReplaceExerciseWithBankItemTask(host: ChatSessionController, origin: WorkoutExerciseItem, bankItem: ExerciseBankItem, completion: Continuation<*>?) :
    workoutbooking.ReplaceExerciseWithBankItemTask(host, origin, bankItem, completion)

/**
 * Works inside one super-serie, the one whose order equals `superSerie`'s, instead of the
 * workout's top-level items.
 */
class ReplaceSuperSerieExerciseTask(
    private val host: ChatSessionController,
    private val superSerie: WorkoutSuperSerieItem,
    private val origin: WorkoutExerciseItem,
    private val replacement: WorkoutExerciseItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // Each exercise equal to `origin` is replaced, and the replacement is stored as
    // `EXERCISE_IN_SUPERSERIE` whatever type it had. Other super-series are left unchanged.
    override suspend fun invoke(scope: CoroutineScope) = host.replaceSuperSerieExercise(superSerie, origin, replacement)
}

/**
 * The bank item becomes a super-serie exercise built from its id and name.
 */
class ReplaceSuperSerieExerciseWithBankItemTask(
    private val host: ChatSessionController,
    private val superSerie: WorkoutSuperSerieItem,
    private val origin: WorkoutExerciseItem,
    private val bankItem: ExerciseBankItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The host method takes its arguments in the order `origin`, `bankItem`, `superSerie`, which
     * differs from this constructor's order.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.replaceSuperSerieExerciseWithBankItem(origin, bankItem, superSerie)
}
