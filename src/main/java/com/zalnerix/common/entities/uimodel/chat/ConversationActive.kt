package com.zalnerix.common.entities.uimodel.chat

/** One of the member's conversations with a professional, as the chat list shows it. */
data class ConversationActive(val idConversation: String, val idProfessional: String, val name: String, val urlImage: String?)
