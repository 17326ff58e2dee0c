package app.ui.actions

import androidx.compose.runtime.Composer

/** The updater of the node being emitted: the composer that applies its changes. */
class NodeUpdater(@JvmField val composer: Composer) {
    /** The layout node's factory and setters, under the names the profile screens give them. */
    companion object {
        @JvmField val factory = node.NodeSetters.nodeFactory
        @JvmField val setMeasurePolicy = node.NodeSetters.setMeasurePolicy
        @JvmField val setLocals = node.NodeSetters.setCompositionLocals
        @JvmField val setCompositeKey = node.NodeSetters.setCompositeKeyHash
    }
}
