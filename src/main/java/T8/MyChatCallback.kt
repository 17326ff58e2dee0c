package T8

/** What the my-chats screen is told by its parts (its members were lost with the screen's body). */
interface MyChatCallback
