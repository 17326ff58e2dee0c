package health

/** Controls a chat session. */
class ChatSessionController
