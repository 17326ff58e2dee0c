package com.zalnerix.common.entities.api.customapp

/** The gym's own app, as the server sends it: its chat's texts. */
data class CustomApp(val chat: ChatCustomization? = null)

/** The texts of the gym's chat: its title and the names of its two lists. */
data class ChatCustomization(
    val name: String? = "Chats",
    val conversationListText: String? = "Conversations",
    val staffListText: String? = "Professionals",
)

/** What the gym lets its members do in the app. */
data class CustomMemberPermission(val isActiveQrReader: Boolean = false)
