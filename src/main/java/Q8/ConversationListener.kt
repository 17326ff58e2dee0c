package Q8

/** What a conversation's screen is told by its list. */
interface ConversationListener
