package homeroutes

/** The home graph's destinations; the name is the route. */
enum class HomeRoutes {
    main, overview, history, settings, browser;

    val route: String get() = name
}
