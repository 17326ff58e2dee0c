package androidx.health.platform.client.proto

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import kotlin.reflect.KClass

/** Library calls under their obfuscated name. */
object s0_2 {
    /** Koin: adds [definition] to [module] as a factory, as Module.factory does. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun x(definition: BeanDefinition<Any>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }

    /** Lifecycle: the view model of [viewModelClass] from [provider]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(viewModelClass: KClass<out ViewModel>, provider: ViewModelProvider, composer: Composer): ViewModel = provider[viewModelClass.java]
}
