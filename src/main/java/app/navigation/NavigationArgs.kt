package app.navigation

import androidx.navigation.NavArgs

/** Navigation's NavArgs under its decompiled name. */
interface NavigationArgs : NavArgs
