package util.scope

/** A Koin scope under the name app.viewmodel.ViewModelFactory uses. */
typealias ScopeHolder = org.koin.core.scope.Scope
