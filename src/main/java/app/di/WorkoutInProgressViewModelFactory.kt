/*
 * Builds the in-progress ViewModel that matches the kind of program item the caller passes.
 * AppModule registers the shared Instance as the definition, and Koin calls invoke with the
 * requesting scope and the caller's parameters. Each branch receives the same id and item, plus
 * AppConfig and WorkoutSessionRepository from the scope.
 */
package app.di

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import config.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import programinprogress.ActivityInProgressViewModel
import programinprogress.ProgramInProgressViewModel
import programinprogress.SportInProgressViewModel
import programinprogress.VirtualEventInProgressViewModel
import repository.WorkoutSessionRepository

class WorkoutInProgressViewModelFactory : (Scope, ParametersHolder) -> ProgramInProgressViewModel {

    override fun invoke(
        scope: Scope,
        result: ParametersHolder,
    ): ProgramInProgressViewModel {
        // The parameters are positional: the first must be the id String and the second the
        // WorkoutItemInProgram, or Koin fails the lookup.
        val (idProgram: String, program: WorkoutItemInProgram) = result
        // Sport and activity items are matched explicitly; every other item goes to the else
        // branch, which casts it to VirtualEventInProgram.
        return when (program) {
            is WorkoutItemInProgram.SportInProgram ->
                SportInProgressViewModel(
                    idProgram,
                    program,
                    scope.get<AppConfig>(),
                    scope.get<WorkoutSessionRepository>()
                )

            is WorkoutItemInProgram.ActivityInProgram ->
                ActivityInProgressViewModel(
                    idProgram,
                    program,
                    scope.get<AppConfig>(),
                    scope.get<WorkoutSessionRepository>()
                )

            else ->
                VirtualEventInProgressViewModel(
                    idProgram,
                    program as WorkoutItemInProgram.VirtualEventInProgram,
                    scope.get<AppConfig>(),
                    scope.get<WorkoutSessionRepository>()
                )
        }
    }

    companion object {
        val Instance: WorkoutInProgressViewModelFactory = WorkoutInProgressViewModelFactory()
    }
}
