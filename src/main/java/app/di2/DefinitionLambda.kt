/*
 * Builds Koin definition functions: the body number, fixed per instance, picks what invoke
 * constructs from the given scope. Body 0 returns a new GetProfileUseCase. Any other body resolves
 * three dependencies from the same scope and builds a NotificationsViewModel. The two companion
 * instances carry bodies 0 and 1 for use as module definitions.
 */
package app.di2

import android.content.Context
import notifications.NotificationsRepository
import profile.GetProfileUseCase
import session.SessionRepository
import notifications.NotificationsViewModel

class DefinitionLambda(
    private val body: Int,
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any =
        when (body) {
            0 -> {
                val context = scope.get(Context::class, null, null) as Context
                GetProfileUseCase()
            }
            else -> {
                // Every body other than 0 lands here, and each lookup asks the scope with no
                // qualifier. GetProfileUseCase is one of the types these lookups need.
                val sessionRepository = scope.get(SessionRepository::class, null, null) as SessionRepository
                val notificationsRepository =
                    scope.get(NotificationsRepository::class, null, null) as NotificationsRepository
                val getProfileUseCase = scope.get(GetProfileUseCase::class, null, null) as GetProfileUseCase
                NotificationsViewModel(sessionRepository, notificationsRepository, getProfileUseCase)
            }
        }

    companion object {
        @JvmField
        val factoryDefinition = DefinitionLambda(0)

        @JvmField
        val viewModelDefinition = DefinitionLambda(1)
    }
}
