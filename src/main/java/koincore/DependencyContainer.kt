package koincore

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Koin under the name the decompiled code gives it. */
typealias DependencyContainer = Koin

@OptIn(KoinInternalApi::class)
val Koin.rootScope: Scope
    get() = scopeRegistry.rootScope
