package mappers

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** A workout's exercise as the exercise pickers hand it back: its id and name. */
object WorkoutExerciseMapper {
    fun map(item: WorkoutExerciseItem) = ExerciseBankItem(item.id, item.name)
}
