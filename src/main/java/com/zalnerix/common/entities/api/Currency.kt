package com.zalnerix.common.entities.api

import java.io.Serializable

/** The centre's currency: prices show its symbol after the amount. */
data class Currency(val symbol: String?) : Serializable
