/*
 * Wraps each edit of `NavEffectHost` as a suspend job taking a `CoroutineScope`, so a screen
 * result can be launched as a coroutine that changes the builder's state. Each task keeps the host
 * and the values it was built with, and on invoke makes exactly one host call. It does not read
 * the scope or keep `completion`. The classes are open so the create screen's tasks can subclass
 * them for its own host type.
 */
package workoutbooking

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The jobs that a builder's results launch in its view model's scope. Each [completion] is the decompiled
// form's continuation, always null.

open class AddExercisesTask(private val host: NavEffectHost, private val exercises: List<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * `filterIsInstance` drops every element that is not an `ExerciseBankItem`. For example, a
     * list of two bank items and one null appends two exercises. An empty result still passes
     * through the host's update and adds nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.addExercises(exercises.filterIsInstance<ExerciseBankItem>())
}

/**
 * The target super-serie is found by its order value, not by identity.
 */
open class AddExercisesToSuperSerieTask(
    private val host: NavEffectHost, private val superSerie: WorkoutSuperSerieItem, private val exercises: List<*>, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The same filtering applies before the items join the super-serie as `EXERCISE_IN_SUPERSERIE`
     * entries.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.addBankItemsToSuperSerie(superSerie, exercises.filterIsInstance<ExerciseBankItem>())
}

open class ApplySelectedExerciseTask(private val host: NavEffectHost, private val exercise: WorkoutExerciseItem, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The host stores a copy typed `EXERCISE` and appends it after all existing items.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.addExercise(exercise)
}

open class ApplySelectedExerciseToSuperSerieTask(
    private val host: NavEffectHost, private val superSerie: WorkoutSuperSerieItem, private val exercise: WorkoutExerciseItem, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The single exercise is wrapped in a list so it goes through the same path as a batch.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.addToSuperSerie(superSerie, listOf(exercise))
}

open class ApplySuperSerieOrderTask(private val host: NavEffectHost, private val superSerie: WorkoutSuperSerieItem, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The whole super-serie with the matching order is swapped for this one, which brings its
     * exercise order along.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.applySuperSerieOrder(superSerie)
}

open class ApplyWorkoutDataTask(private val host: NavEffectHost, private val data: WorkoutDataDto, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The workout data is replaced outright, not merged with the previous value.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.applyWorkoutData(data)
}

open class HandleResultMessageTask(private val host: NavEffectHost, private val message: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Messages accumulate in arrival order, and duplicates are kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.receiveMessage(message)
}

open class ReplaceExerciseTask(
    private val host: NavEffectHost, private val origin: WorkoutExerciseItem, private val replacement: WorkoutExerciseItem, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every item equal to `origin` is replaced, and each replacement takes `origin`'s type. If
     * nothing matches, the list keeps the same content.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.replaceExercise(origin, replacement)
}

open class ReplaceExerciseWithBankItemTask(
    private val host: NavEffectHost, private val origin: WorkoutExerciseItem, private val bankItem: ExerciseBankItem, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The bank item becomes a new exercise carrying its id and name, then follows the same
     * replacement path.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.replaceExerciseWithBankItem(origin, bankItem)
}
