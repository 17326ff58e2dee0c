/*
 * A virtual-event item of a program in progress: idProgram goes to the base view model, and the
 * item, app config and session repository stay here.
 */
package programinprogress

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import config.AppConfig
import repository.WorkoutSessionRepository

class VirtualEventInProgressViewModel(
    idProgram: String,
    val program: WorkoutItemInProgram.VirtualEventInProgram,
    val settingsRepository: AppConfig,
    val workoutSessionRepository: WorkoutSessionRepository,
) : ProgramInProgressViewModel(idProgram)
