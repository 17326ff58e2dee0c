package com.zalnerix.common.entities.api.services

/** A service of a category, as the server lists it. */
data class ServiceIntoCategoryDto(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val urlImage: String? = null,
    val isPremium: Boolean = false,
)
