package com.zalnerix.common.entities.uimodel.login

/** A country's phone prefix, such as ES, Spain, +34. */
data class CountryPhoneCode(val countryCode: String, val name: String, val prefix: String)
