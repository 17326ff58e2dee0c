// Stand-in for Twilio Conversations (not served by any registry here): conversations and their
// messages kept in memory in this process. A sent message is added to its conversation and reaches
// every listener of it; nothing goes over the network.
package com.twilio.conversations

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A chat message: who wrote it, its text and when. */
class Message(val sid: String, val author: String, val body: String, val dateCreated: Date)

/** Told of each message added to a conversation. */
fun interface ConversationListener {
    fun onMessageAdded(message: Message)
}

/** One conversation and its messages, oldest first. */
class Conversation internal constructor(val sid: String) {
    private val messages = CopyOnWriteArrayList<Message>()
    private val listeners = CopyOnWriteArrayList<ConversationListener>()

    fun addListener(listener: ConversationListener) {
        listeners += listener
    }

    fun removeListener(listener: ConversationListener) {
        listeners -= listener
    }

    /** The last [count] messages, oldest first. */
    fun getLastMessages(count: Int): List<Message> = messages.takeLast(count)

    /** Adds a message by [author] and tells the listeners. */
    fun sendMessage(author: String, body: String): Message {
        val message = Message("IM${messages.size + 1}", author, body, Date())
        messages += message
        listeners.forEach { it.onMessageAdded(message) }
        return message
    }
}

/** The member's connection to the chat service; its conversations live as long as the process. */
class ConversationsClient(val identity: String) {
    var isShutdown = false
        private set

    /** The conversation of [sid], made empty on first use. */
    fun getConversation(sid: String): Conversation = conversations.getOrPut(sid) { Conversation(sid) }

    fun shutdown() {
        isShutdown = true
    }

    companion object {
        private val conversations = ConcurrentHashMap<String, Conversation>()
    }
}
