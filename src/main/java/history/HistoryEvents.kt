package history

/** The history screen was opened, refreshed or closed. */
object HistoryOpened

object HistoryRefreshed

object HistoryClosed
