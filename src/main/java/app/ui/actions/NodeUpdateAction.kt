/*
 * Applies one of a fixed set of Compose node updates to its argument, picked by the kind number
 * fixed at construction. The companion keeps one ready instance for each kind from 1 to 18, so
 * callers can pass these around as function values. The untyped invoke casts its argument to the
 * type each kind expects and returns Unit, except for kind 11. Kind 9 writes into a shared scratch
 * object on Coordinator, so that copy holds only until the call's own comparison finishes.
 */
package app.ui.actions

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 in the Lambda base matches the single parameter; an argument of the wrong type for the
 * kind makes the casts below throw ClassCastException.
 */
class NodeUpdateAction(@JvmField val kind: Int) : Lambda<Any>(1), (Any?) -> Any {

    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> DrawNodes.invalidateDraw(p1 as ModifierNodeAdapter)
            1 -> (p1 as ModifierNodeAdapter).updateLocalConsumer()
            // Kinds 2 to 4 clear or save flags on the node behind a NodeRef; kinds 5 to 7 carry
            // out the same three steps.
            2 -> (p1 as NodeRef).node.primaryFlag = false
            3 -> (p1 as NodeRef).node.savedPrimaryFlag = (p1 as NodeRef).node.primaryFlag
            4 -> (p1 as NodeRef).node.secondaryFlag = false
            5 -> (p1 as NodeRef).node.primaryFlag = false
            6 -> (p1 as NodeRef).node.savedPrimaryFlag = (p1 as NodeRef).node.primaryFlag
            7 -> (p1 as NodeRef).node.secondaryFlag = false
            // A null layer makes this kind a no-op.
            8 -> (p1 as Coordinator).layer?.invalidate()
            9 -> {
                val node = p1 as Coordinator
                // Parameters are refreshed only while the owner scope is valid; with no earlier
                // properties there is nothing to compare, so the update runs without the change
                // check.
                if (node.isValidOwnerScope) {
                    val last = node.layerProperties
                    if (last == null) {
                        node.updateLayerParameters(true)
                    } else {
                        // Keep a copy of the current values to detect a change after the update.
                        val oldSize = Coordinator.tmpLayerProperties
                        oldSize.scaleX  = last.scaleX;  oldSize.scaleY  = last.scaleY;  oldSize.translationX  = last.translationX;  oldSize.translationY = last.translationY
                        oldSize.rotationX  = last.rotationX;  oldSize.rotationY  = last.rotationY;  oldSize.rotationZ  = last.rotationZ;  oldSize.cameraDistance = last.cameraDistance
                        oldSize.transformOrigin  = last.transformOrigin
                        node.updateLayerParameters(true)
                        if (oldSize.scaleX != last.scaleX || oldSize.scaleY != last.scaleY || oldSize.translationX != last.translationX || oldSize.translationY != last.translationY ||
                            oldSize.rotationX != last.rotationX || oldSize.rotationY != last.rotationY || oldSize.rotationZ != last.rotationZ || oldSize.cameraDistance != last.cameraDistance || oldSize.transformOrigin != last.transformOrigin) {
                            val wrapper = node.layoutNode
                            val pd = wrapper.layoutDelegate
                            // A relayout is requested only when some child reads coordinates
                            // during placement and coordinates were read while placing; the
                            // children are notified whenever that count is above zero.
                            if (pd.childrenAccessingCoordinatesDuringPlacement > 0) {
                                if (pd.coordinatesAccessedDuringModifierPlacement || pd.coordinatesAccessedDuringPlacement) wrapper.requestRelayout(false)
                                pd.measurePassDelegate.notifyChildrenUsingCoordinatesWhilePlacing()
                            }
                            wrapper.owner?.let { owner ->
                                val view = owner as AndroidComposeView
                                view.measureAndLayoutDelegate.onPositionedDispatcher.layoutNodes.add(wrapper)
                                wrapper.needsOnPositionedDispatch = true
                                view.scheduleMeasureAndLayout(null)
                            }
                        }
                    }
                }
            }
            10 -> {
                val node = p1 as ObserverNodeScope
                if (node.isValidOwnerScope) node.observerNode.onObservedReadsChanged()
            }
            // True when the scope is no longer valid, false otherwise; this is the only kind that
            // returns a value.
            11 -> return !(p1 as OwnerScope).isValidOwnerScope
            // Kinds 12 and up act only on attached LayoutNodes; any unlisted kind, including 18
            // and negative ones, reaches the else branch and invalidates semantics.
            12 -> (p1 as LayoutNode).let { if (it.isAttached) it.requestRelayout(false) }
            13 -> (p1 as LayoutNode).let { if (it.isAttached) it.requestRelayout(false) }
            14 -> (p1 as LayoutNode).let { if (it.isAttached) it.requestLookaheadRelayout(false) }
            15 -> (p1 as LayoutNode).let { if (it.isAttached) it.requestLookaheadRelayout(false) }
            16 -> (p1 as LayoutNode).let { if (it.isAttached) it.requestRemeasure(invalidateIntrinsics = false) }
            17 -> (p1 as LayoutNode).let { if (it.isAttached) it.requestLookaheadRemeasure(invalidateIntrinsics = false) }
            else -> (p1 as LayoutNode).let { if (it.isAttached) it.invalidateSemantics() }
        }
        return Unit
    }

    /**
     * Overload for callers that already hold a LayoutNode, so no cast is needed; it repeats the
     * untyped invoke's branches for kinds 12 to 17 and its else branch.
     */
    operator fun invoke(p1: LayoutNode) {
        when (kind) {
            12 -> if (p1.isAttached) p1.requestRelayout(false)
            13 -> if (p1.isAttached) p1.requestRelayout(false)
            14 -> if (p1.isAttached) p1.requestLookaheadRelayout(false)
            15 -> if (p1.isAttached) p1.requestLookaheadRelayout(false)
            16 -> if (p1.isAttached) p1.requestRemeasure(invalidateIntrinsics = false)
            17 -> if (p1.isAttached) p1.requestLookaheadRemeasure(invalidateIntrinsics = false)
            else -> if (p1.isAttached) p1.invalidateSemantics()
        }
    }

    /**
     * CLEAR_FLAGs runs kind 1, which updates the local consumer, and RESET_NODE runs kind 18, the
     * semantics invalidation; kind 0 has no constant here.
     */
    companion object {
        @JvmField val CLEAR_FLAGs             = NodeUpdateAction(1)
        @JvmField val RESET_PRIMARY_FLAG     = NodeUpdateAction(2)
        @JvmField val COPY_PRIMARY_FLAG      = NodeUpdateAction(3)
        @JvmField val RESET_SECONDARY_FLAG   = NodeUpdateAction(4)
        @JvmField val RESET_TERTIARY_FLAG    = NodeUpdateAction(5)
        @JvmField val QUATERNARY_FLAG        = NodeUpdateAction(6)
        @JvmField val RESET_QUATERNARY_FLAG  = NodeUpdateAction(7)
        @JvmField val INVALIDATE_DRAW        = NodeUpdateAction(8)
        @JvmField val UPDATE_LAYER_PARAMS    = NodeUpdateAction(9)
        @JvmField val INVALIDATE_NODE        = NodeUpdateAction(10)
        @JvmField val HAS_VALID_NODE         = NodeUpdateAction(11)
        @JvmField val MEASURE_OUTER          = NodeUpdateAction(12)
        @JvmField val MEASURE_MIDDLE         = NodeUpdateAction(13)
        @JvmField val PLACE_OUTER            = NodeUpdateAction(14)
        @JvmField val PLACE_MIDDLE           = NodeUpdateAction(15)
        @JvmField val MEASURE_INNER          = NodeUpdateAction(16)
        @JvmField val PLACE_INNER            = NodeUpdateAction(17)
        @JvmField val RESET_NODE             = NodeUpdateAction(18)
    }
}
