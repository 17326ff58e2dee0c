package com.zalnerix.common.entities.uimodel.chat

/** The chat room the member is in or is called from: its id, and who is on the other side. */
data class RoomActive(val idRoom: String, val completeName: String, val urlPhoto: String?)
