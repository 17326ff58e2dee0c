package com.zalnerix.common.entities.uimodel.chat

import java.io.Serializable

/**
 * One of the member's conversations with a professional, as the chat list shows it and the
 * conversation screen opens it: whether to connect to the chat, and whether a notification opened it.
 */
data class ConversationActive(
    val idConversation: String,
    val idProfessional: String,
    val name: String,
    val urlImage: String?,
    val isOnline: Boolean? = null,
    val connectToChat: Boolean = true,
    val isNotification: Boolean = false,
) : Serializable
