package navigation

import androidx.navigation.NavDestination

/** Navigation's NavDestination under the name the decompiled code gives it. */
typealias Destination = NavDestination
