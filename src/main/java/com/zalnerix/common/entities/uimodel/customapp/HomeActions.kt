package com.zalnerix.common.entities.uimodel.customapp

/** What a home element does when it is shown or clicked. */
enum class HomeActions {
    SYNC_WITH_HEALTH,
    RECORDS_HEALTH,
}
