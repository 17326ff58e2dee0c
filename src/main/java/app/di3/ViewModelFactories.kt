/*
 * Builds the objects behind the Koin definitions. One class stands for all five definition bodies,
 * and the private id chosen in the companion decides which constructor runs. Each call resolves
 * its dependencies from the given scope at that moment. Ids 1 to 4 all take the ScopeCoroutine
 * that id 0 builds, so that definition must be registered too. The parameters holder is ignored.
 */
package app.di3

import android.content.Context
import app.data.AppDataSource
import app.extras.ViewModelD
import app.repository.Repository
import app.viewmodels.ViewModelA
import app.viewmodels.ViewModelB
import app.viewmodels.ViewModelC
import config.AppConfig
import app.workout.ui.ScopeCoroutine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by id.
class ViewModelFactories private constructor(private val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(s: Scope, params: ParametersHolder): Any {
        // Ids 0 to 3 each map to one type, and every other id builds ViewModelD; with the private
        // constructor, 4 is the only such id.
        return when (id) {
            0 -> ScopeCoroutine(s.get<Context>(), s.get<AppDataSource>())
            1 -> {
                val appConfig = s.get<AppConfig>()
                ViewModelA(s.get<ScopeCoroutine>(), appConfig)
            }
            2 -> ViewModelB(s.get<ScopeCoroutine>(), s.get<AppConfig>())
            3 -> ViewModelC(s.get<AppConfig>(), s.get<ScopeCoroutine>(), s.get<Repository>())
            else -> {
                val appConfig = s.get<AppConfig>()
                ViewModelD(s.get<ScopeCoroutine>(), appConfig)
            }
        }
    }

    /**
     * CACHE_FACTORY builds ViewModelA, VIEWMODEL_FACTORY builds ViewModelB, REPOSITORY_FACTORY
     * builds ViewModelC and CONTEXT_FACTORY builds ViewModelD, whatever their names suggest.
     */
    companion object {
        @JvmField val MODEL_FACTORY = ViewModelFactories(0)
        @JvmField val CACHE_FACTORY = ViewModelFactories(1)
        @JvmField val VIEWMODEL_FACTORY = ViewModelFactories(2)
        @JvmField val REPOSITORY_FACTORY = ViewModelFactories(3)
        @JvmField val CONTEXT_FACTORY = ViewModelFactories(4)
    }
}
