/*
 * A sport item of a program in progress: the base view model keeps idProgram, and this one keeps
 * the item, config and session repository.
 */
package programinprogress

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import config.AppConfig
import repository.WorkoutSessionRepository

class SportInProgressViewModel(
    idProgram: String,
    val program: WorkoutItemInProgram.SportInProgram,
    val settingsRepository: AppConfig,
    val workoutSessionRepository: WorkoutSessionRepository,
) : ProgramInProgressViewModel(idProgram)
