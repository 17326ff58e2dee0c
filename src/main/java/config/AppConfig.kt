package config

import customapp.CustomAppRepository

/** The app's settings, one per app (registered as a single in App). */
class AppConfig(@JvmField val customAppRepository: CustomAppRepository) {
    /** Whether the centre asks new members the onboarding questions, and whether this member answered them. */
    var onBoardingState = OnBoardingState()

    data class OnBoardingState(val isActiveOnBoarding: Boolean = false, val isAnsweredOnBoarding: Boolean = false)
}
