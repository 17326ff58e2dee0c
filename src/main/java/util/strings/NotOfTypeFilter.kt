package util.strings

/**
 * Predicate that keeps every element except an ExcludedElement.
 */
object NotOfTypeFilter : kotlin.jvm.functions.Function1<Element, kotlin.Boolean> {
    override fun invoke(args: Element) =
        args !is ExcludedElement
}
