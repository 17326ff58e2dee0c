package util.strings


import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext.Element
/**
 * Predicate that keeps every element except an ContinuationInterceptor.
 */
object NotOfTypeFilter : kotlin.jvm.functions.Function1<Element, kotlin.Boolean> {
    override fun invoke(args: Element) =
        args !is ContinuationInterceptor
}
