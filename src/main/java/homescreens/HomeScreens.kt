package homescreens

import app.ui.home.ScreenContent

/** The home graph's section screens. */
object HomeScreens {
    @JvmField val overview = ScreenContent.SCREEN_A
    @JvmField val history = ScreenContent.SCREEN_B
    @JvmField val settings = ScreenContent.SCREEN_C
}
