package com.zalnerix.common.entities.uimodel.customapp

/** A section of the profile that the gym can customise: its name, description and kind. */
data class ProfileTabSection(val name: String?, val description: String?, val type: ProfileTabCustomizationType)
