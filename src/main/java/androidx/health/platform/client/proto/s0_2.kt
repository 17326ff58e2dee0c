package androidx.health.platform.client.proto

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.Any // not the proto Any of this package (connect-client)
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

    /** A remembered long click that runs [onLongClick] when one is given; [kind] tells which card made it. */
    @JvmStatic
    fun r(onLongClick: (() -> Any?)?, kind: Int, composer: Composer): Any =
        { onLongClick?.invoke(); Unit }.also { composer.updateRememberedValue(it) }

    /** Kotlin's checkNotNull: throws NullPointerException when [value] is null. */
    @JvmStatic
    fun z(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** String concatenation, as R8 outlined it. */
    @JvmStatic
    fun h(text: String, value: Any?): String = text + value

    /** A data class's toString ending, as R8 outlined it: [value], then [end]. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Boolean, end: String): String = builder.append(value).append(end).toString()

    /** Lifecycle: the view model of [viewModelClass] from [provider]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(viewModelClass: KClass<out ViewModel>, provider: ViewModelProvider, composer: Composer): ViewModel = provider[viewModelClass.java]

    /** A data class's toString ending, as R8 outlined it: [value], then [end]. */
    @JvmStatic
    fun k(builder: StringBuilder, value: String?, end: String): String = builder.append(value).append(end).toString()

    /** A required field's label, as R8 outlined it: [text], then [mark]. */
    @JvmStatic
    fun i(mark: String, text: String): String = text + mark
}
