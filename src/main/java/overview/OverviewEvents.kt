package overview

/** The overview screen was opened, refreshed or closed. */
object OverviewOpened

object OverviewRefreshed

object OverviewClosed
