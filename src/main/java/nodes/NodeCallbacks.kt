package nodes

import node.NodeSetters

/** The layout node's factory and setters under the names the planner screen gives them. */
object NodeCallbacks {
    @JvmField val nodeFactory = NodeSetters.nodeFactory
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setLocals = NodeSetters.setCompositionLocals
    @JvmField val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
}
