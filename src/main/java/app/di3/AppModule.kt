/*
 * Registers five Koin factory definitions, one per shared ViewModelFactories object, so each
 * request for ScopeCoroutine, ViewModelA, ViewModelB, ViewModelC or ViewModelD builds a new
 * instance.
 */
package app.di3

import app.extras.ViewModelD
import app.viewmodels.ViewModelA
import app.viewmodels.ViewModelB
import app.viewmodels.ViewModelC
import app.workout.ui.ScopeCoroutine
import org.koin.core.definition.Definition
import org.koin.core.module.Module

object AppModule : (Module) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(m: Module) {
        // The casts are unchecked, so each target type must match what that object's id returns in
        // ViewModelFactories.invoke; a mismatch only shows up where the injected value is used.
        m.factory(definition = ViewModelFactories.MODEL_FACTORY as Definition<ScopeCoroutine>)
        m.factory(definition = ViewModelFactories.CACHE_FACTORY as Definition<ViewModelA>)
        m.factory(definition = ViewModelFactories.VIEWMODEL_FACTORY as Definition<ViewModelB>)
        m.factory(definition = ViewModelFactories.REPOSITORY_FACTORY as Definition<ViewModelC>)
        m.factory(definition = ViewModelFactories.CONTEXT_FACTORY as Definition<ViewModelD>)
    }
}
