/*
 * Builds one Koin module and, inside apply, hands a GetProfileUseCase definition and a
 * NotificationsViewModel definition, both under the same scope qualifier, to helper calls on this
 * module. Each definition is backed by a DefinitionLambda companion instance.
 */
package app.di2

import androidx.health.platform.client.proto.s0_2
import profile.GetProfileUseCase
import notifications.NotificationsViewModel

object DiModule {
    val module: org.koin.core.module.Module =
        org.koin.core.module.Module(false).apply {
            val scopeQualifier: org.koin.core.qualifier.Qualifier = ph.a_2.e
            s0_2.x(jh.b_2(scopeQualifier, GetProfileUseCase::class, DefinitionLambda.factoryDefinition, 2), this)
            s0_2.x(jh.b_2(scopeQualifier, NotificationsViewModel::class, DefinitionLambda.viewModelDefinition, 2), this)
        }
}
