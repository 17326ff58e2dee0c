package jh

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's bean definition under its obfuscated name, as the factory DSL builds it: no qualifier, no
 * secondary types ([defaults] is the compiled mask of the arguments left out).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun b_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Scope, ParametersHolder) -> Any, defaults: Int): BeanDefinition<Any> =
    BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.Factory, emptyList())
