package app.ui.compare

import app.ui.sort.SortValues

/** Orders the sort options by name. */
class OptionComparator(private val kind: Int) : Comparator<SortValues> {
    override fun compare(a: SortValues, b: SortValues): Int = a.name.compareTo(b.name)
}
