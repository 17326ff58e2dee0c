package app.sorting

import com.zalnerix.common.entities.api.training.historical.HistoricalSession

/**
 * Comparators merged into one class; [kind] 9 puts the sessions of the history latest first, and
 * any other kind its groups of sessions (pairs of detail id and sessions) by their first session.
 */
class VariantComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 9) latestFirst(a as HistoricalSession, b as HistoricalSession) else latestFirst(firstOf(a), firstOf(b))

    private fun latestFirst(a: HistoricalSession, b: HistoricalSession): Int = compareValues(b.dateCompleted, a.dateCompleted)

    private fun firstOf(group: Any?): HistoricalSession = ((group as android.util.Pair<*, *>).second as List<*>).first() as HistoricalSession
}
