package com.zalnerix.common.entities.uimodel.commons

/** How a result screen lays out its texts. */
enum class TypeResultScreen {
    DOUBLE_TEXT,
}
