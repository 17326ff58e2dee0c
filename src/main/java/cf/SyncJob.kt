/*
 * A suspending job that stamps NutritionRecord with the time it ran.
 */
package cf

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Syncs [record], in its scope. */
class SyncJob(val record: NutritionRecord, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is in epoch millis, and the field is volatile, so other threads see it.
        record.lastSyncMillis = System.currentTimeMillis()
    }
}
