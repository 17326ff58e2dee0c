/*
 * Fold step joining context elements with ", "; an empty accumulator yields just the element.
 */
package util.strings


import kotlin.coroutines.CoroutineContext.Element
object JoinWithComma : Function2<String, Element, String> {
    override fun invoke(r: String, elements: Element) =
        if (r.isEmpty()) elements.toString() else "$r, $elements"
}
