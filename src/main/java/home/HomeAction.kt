package home

/** Shows or hides a home element. */
enum class HomeAction { SHOW, HIDE }
