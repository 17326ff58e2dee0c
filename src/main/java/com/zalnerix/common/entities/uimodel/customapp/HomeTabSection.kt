package com.zalnerix.common.entities.uimodel.customapp

/** The home tab: its elements in the order they are shown. */
data class HomeTabSection(val elements: List<HomeSectionElements>)
