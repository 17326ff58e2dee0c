package com.zalnerix.common.entities.uimodel.healthtest

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import java.io.Serializable

/** Opens a health test section: its name, description and the profile tab it belongs to. */
data class HealthTestArguments(val name: String?, val description: String?, val type: ProfileTabCustomizationType) : Serializable
