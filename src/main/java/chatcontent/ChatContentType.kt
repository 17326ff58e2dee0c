package chatcontent

/** The tabs of my chats: the member's conversations (0) and the professionals to start one with (1). */
enum class ChatContentType { INBOX, PROFESSIONALS }
