package cf

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

/** The member's nutrition record, synced by SyncJob (ActionDispatcher's default label). */
class NutritionRecord : ViewModel() {
    val isSyncing = AtomicBoolean(false)

    /** When the last sync ran (epoch millis), 0 before any. */
    @Volatile var lastSyncMillis = 0L
}
