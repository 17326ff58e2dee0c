package tabs

/** What a tab row does when the tab at an index is chosen. */
class TabCallbacks(val onTabSelected: (Int) -> Unit)
