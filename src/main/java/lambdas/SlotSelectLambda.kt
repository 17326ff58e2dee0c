/*
 * A zero-argument action that passes the captured slot to its callback; every type value takes the
 * same branch.
 */
package lambdas

import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlin.jvm.internal.Lambda

class SlotSelectLambda(
    private val callback: (SlotInTime) -> Unit,
    private val slot: SlotInTime,
    private val type: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (type) {
            else -> callback(slot)
        }
    }
}
