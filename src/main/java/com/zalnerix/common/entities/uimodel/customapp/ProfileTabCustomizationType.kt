package com.zalnerix.common.entities.uimodel.customapp

/** A tab of the profile that the gym can customise. */
enum class ProfileTabCustomizationType { WEIGING_HISTORY }
