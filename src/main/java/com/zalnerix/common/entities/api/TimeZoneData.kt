package com.zalnerix.common.entities.api

/** The time zone the member's dates are shown in, by its id (e.g. Europe/Madrid). */
data class TimeZoneData(val timeZone: String)
