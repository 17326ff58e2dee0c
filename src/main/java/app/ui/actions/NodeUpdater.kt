package app.ui.actions

import androidx.compose.runtime.Composer

/** The updater of the node being emitted: the composer that applies its changes. */
class NodeUpdater(@JvmField val composer: Composer)
