package com.zalnerix.common.entities.api

/** The member's regional settings: [date] is the pattern dates are shown with. */
data class RegionalConfigurationDataSettings(val date: String = "dd/MM/yyyy")
