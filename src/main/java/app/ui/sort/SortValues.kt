package app.ui.sort

/** The sort options of a list. */
enum class SortValues { NAME, DATE, DURATION }
