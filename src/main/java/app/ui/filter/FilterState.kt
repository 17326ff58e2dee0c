package app.ui.filter

/** The filter screen's state: its items and the selected ones. */
data class FilterState(val items: List<Any?> = emptyList(), val selected: Set<Any?> = emptySet())
