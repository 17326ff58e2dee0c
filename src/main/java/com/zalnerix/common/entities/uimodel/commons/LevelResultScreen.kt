package com.zalnerix.common.entities.uimodel.commons

/** What a result screen reports. */
enum class LevelResultScreen {
    SUCCESS,
    WARNING,
    ERROR,
}
