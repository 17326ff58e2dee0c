package homeroutes

/** The home graph's destinations; the name is the route. The menu opens from home; chat, shop and profile are the tabs that the NAV_TO broadcasts open. */
enum class HomeRoutes {
    main, overview, history, settings, browser, menu, chat, shop, profile;

    val route: String get() = name
}
