package com.zalnerix.common.entities.api

/** The member's regional settings. */
class RegionalConfigurationDataSettings
