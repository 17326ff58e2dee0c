package navigation

import androidx.navigation.NavBackStackEntry

/** Navigation's NavBackStackEntry under the name the decompiled code gives it. */
typealias NavEntry = NavBackStackEntry
