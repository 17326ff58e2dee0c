package com.zalnerix.login.viewmodel

/** The member's settings that the login flow reads. */
class LoginConfig {
    var onBoardingState = OnBoardingState()
}
