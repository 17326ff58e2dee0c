package com.zalnerix.common.entities.uimodel.customapp

/** An element of the home tab: a thumbnail card, or a section of data under a title. */
sealed class HomeSectionElements {
    abstract val action: HomeActions

    data class HomeThumbnail(override val action: HomeActions, val title: String, val description: String) : HomeSectionElements()

    data class HomeDataSection(override val action: HomeActions, val title: String) : HomeSectionElements()
}
