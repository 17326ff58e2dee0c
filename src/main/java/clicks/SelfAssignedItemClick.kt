package clicks

/**
 * A self-assigned card's tap: kind 26 hands the routine to its callback; 27 (a workout) and 28 (a
 * program) hand the item, its label type (0 workout, 1 program) and false (not from the member's
 * own section).
 */
class SelfAssignedItemClick(private val callback: Function<*>, private val kind: Int, private val item: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            26 -> (callback as (Any?) -> Any?)(item)
            27 -> (callback as (Any?, Any?, Any?) -> Any?)(item, 0, false)
            else -> (callback as (Any?, Any?, Any?) -> Any?)(item, 1, false)
        }
    }
}
