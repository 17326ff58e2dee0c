package settings

object SettingsManager {
    /** A fresh copy of [list], so that whoever watches it sees it change. */
    fun <T> refreshList(list: List<T>): List<T> = list.toList()
}
