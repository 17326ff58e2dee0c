package jf

import app.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Library calls under their obfuscated name. */
object a_2 {
    /** Kotlin's Intrinsics.areEqual: two nulls are equal, otherwise [first]'s equals decides. */
    @JvmStatic
    fun n0(first: Any?, second: Any?): Boolean = first == second

    /** Kotlin's Intrinsics.checkNotNullParameter: a null [value] throws, naming the parameter [name]. */
    @JvmStatic
    fun z0(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    /** kotlinx-coroutines' launch$default: a null context or start takes launch's default. */
    @JvmStatic
    fun c1(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** constraintlayout-compose's rememberConstraintLayoutMeasurePolicy (AppUtils'): the layout's measure policy and its remeasure callback. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k1(scope: androidx.constraintlayout.compose.ConstraintLayoutScope, remeasure: androidx.compose.runtime.MutableState<Any?>, measurer: androidx.constraintlayout.compose.Measurer, composer: androidx.compose.runtime.Composer): Pair<Any, Any> =
        composer.call { app.ui3.rememberConstraintLayoutMeasurePolicy(scope, remeasure as androidx.compose.runtime.MutableState<Boolean>, measurer) }
}
