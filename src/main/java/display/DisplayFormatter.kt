package display

/** Formats a workout list's values; handed on to its header and items, which read none of it yet. */
interface DisplayFormatter
