package navigation

import androidx.navigation.NavController

/** Navigation's NavController under the name the decompiled code gives it. */
typealias NavigationController = NavController
