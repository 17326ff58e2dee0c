/*
 * Holds the construction lambdas that AppModule hands to Koin. Each lambda has the (Scope,
 * ParametersHolder) shape that Koin accepts as a definition, ignores the parameters, and pulls any
 * collaborators from the scope at call time.
 */
package app.di

import analytics.AnalyticsTracker
import android.content.Context
import data.ApiClient
import data.LocalStorage
import datasource.ContextDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.DeleteProgramUseCase
import usecase.LoadProgramUseCase
import usecase.SaveProgramUseCase
import usecase.SettingsManager
import usecase.SyncUseCase

// Factory definitions registered in AppModule
object ModuleFactory {
    /**
     * Context and AnalyticsTracker must both be resolvable in the calling scope, or Koin throws
     * when a ContextDataSource is requested.
     */
    val storeFactory: (Scope, ParametersHolder) -> ContextDataSource = { scope, _ ->
        ContextDataSource(
            context = scope.get<Context>(),
            analytics = scope.get<AnalyticsTracker>()
        )
    }
    val loadProgramUseCaseFactory: (Scope, ParametersHolder) -> LoadProgramUseCase = { scope, _ ->
        LoadProgramUseCase(scope.get<ApiClient>())
    }
    val saveProgramUseCaseFactory: (Scope, ParametersHolder) -> SaveProgramUseCase = { scope, _ ->
        SaveProgramUseCase(scope.get<ApiClient>())
    }
    val deleteProgramUseCaseFactory: (Scope, ParametersHolder) -> DeleteProgramUseCase = { scope, _ ->
        DeleteProgramUseCase(scope.get<ApiClient>())
    }
    /**
     * These two take no dependencies, so both lambdas ignore the scope as well as the parameters.
     */
    val settingsManagerFactory: (Scope, ParametersHolder) -> SettingsManager = { _, _ ->
        SettingsManager()
    }
    val syncUseCaseFactory: (Scope, ParametersHolder) -> SyncUseCase = { _, _ ->
        SyncUseCase()
    }
    val localStorageFactory: (Scope, ParametersHolder) -> LocalStorage = { scope, _ ->
        LocalStorage(scope.get<Context>())
    }
}
