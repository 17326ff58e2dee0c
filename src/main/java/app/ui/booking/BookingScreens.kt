package app.ui.booking

import homeroutes.HomeRoutes

/** The screens of the home navigation host; [startScreen] opens first. */
object BookingScreens {
    @JvmField val startScreen = HomeRoutes.main
}
