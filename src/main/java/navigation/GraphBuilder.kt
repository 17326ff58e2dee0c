package navigation

import androidx.navigation.NavGraphBuilder

/** Navigation's NavGraphBuilder under the name the decompiled code gives it. */
typealias GraphBuilder = NavGraphBuilder
