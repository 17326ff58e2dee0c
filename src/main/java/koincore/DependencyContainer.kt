/*
 * Reads Koin's root scope from its scope registry as an extension property.
 */
package koincore

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
val Koin.rootScope: Scope
    get() = scopeRegistry.rootScope
