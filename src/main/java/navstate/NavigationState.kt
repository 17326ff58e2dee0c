package navstate

/** A navigation screen: its title and the routes it links to, each shown by its name. */
data class NavigationState(val title: String, val routes: List<String>)
