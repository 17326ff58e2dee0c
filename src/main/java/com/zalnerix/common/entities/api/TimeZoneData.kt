package com.zalnerix.common.entities.api

/** The centre's time zone, as an IANA name. */
data class TimeZoneData(val timeZoneByIana: String = "UTC")
