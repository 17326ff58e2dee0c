package app.ui.compose

import kotlinx.coroutines.CancellationException

/** Cancels the previous run of a collector when a newer value arrives (SuspendingCollector). */
class RestartSignal : CancellationException("restarted for a newer value")
