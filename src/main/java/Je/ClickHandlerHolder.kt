package Je

/** Holds the click action that ActionDispatcher 23 runs. */
class ClickHandlerHolder(val onClick: () -> Unit)
