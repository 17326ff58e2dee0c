package dialogs

/** What to do with a link: open it or share it. */
enum class UriAction { OPEN, SHARE }
