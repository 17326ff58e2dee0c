package com.zalnerix.common.entities.api.profile

/** An image sent to the server as base64 text. */
data class SaveBase64Request(val base64: String)
