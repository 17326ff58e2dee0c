/*
 * Keeps an activity item of a program in progress, with the app config and the repository for the
 * program's workout sessions.
 */
package programinprogress

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import config.AppConfig
import repository.WorkoutSessionRepository

class ActivityInProgressViewModel(
    idProgram: String,
    val program: WorkoutItemInProgram.ActivityInProgram,
    val settingsRepository: AppConfig,
    val workoutSessionRepository: WorkoutSessionRepository,
) : ProgramInProgressViewModel(idProgram)
