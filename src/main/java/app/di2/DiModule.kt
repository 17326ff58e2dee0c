package app.di2

import androidx.health.platform.client.proto.s0_2
import profile.GetProfileUseCase
import notifications.NotificationsViewModel

object DiModule {
    val module: mh.a_2 =
        mh.a_2(false).apply {
            val scopeQualifier: oh.a_2 = ph.a_2.e
            // The view model definition resolves GetProfileUseCase from the scope, so that class
            // needs its own definition here.
            s0_2.x(jh.b_2(scopeQualifier, GetProfileUseCase::class, DefinitionLambda.factoryDefinition, 2), this)
            s0_2.x(jh.b_2(scopeQualifier, NotificationsViewModel::class, DefinitionLambda.viewModelDefinition, 2), this)
        }
}
