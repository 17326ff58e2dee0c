package navgraph

import androidx.navigation.NavGraphBuilder

/** Navigation's graph builder under the name the decompiled code gives it. */
typealias GraphBuilder = NavGraphBuilder
