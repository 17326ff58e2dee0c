package com.zalnerix.login.viewmodel

/** Whether the centre asks new members the onboarding questions, and whether this member answered them. */
data class OnBoardingState(val isActiveOnBoarding: Boolean = false, val isAnsweredOnBoarding: Boolean = false)
