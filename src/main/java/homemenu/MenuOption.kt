package homemenu

/** An option of the home menu: the route of home's navigation that it opens. */
data class MenuOption(val destination: String)
