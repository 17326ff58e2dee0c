package W

import se.b_2.Status

/** A tap on an hour of AppUtils.dateSelectionContent: the callback that its status calls, given the hour. */
class b_2(
    private val hour: se.b_2,
    private val onItemClick: (Any?) -> Unit,
    private val onItemSelect: (Any?) -> Unit,
    private val onItemReserve: (Any?) -> Unit,
    private val onItemCancel: (Any?) -> Unit,
    private val onItemWaitList: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (hour.status) {
        Status.AVAILABLE -> onItemReserve(hour)
        Status.BOOKED -> onItemCancel(hour)
        Status.FULL -> onItemWaitList(hour)
        Status.SELECTABLE -> onItemSelect(hour)
        Status.INFO -> onItemClick(hour)
    }
}
