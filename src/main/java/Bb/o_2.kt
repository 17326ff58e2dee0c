package Bb

/** A tab of AppUtils.healthTabsScreen: its title. */
class o_2(@JvmField val title: String) {
    override fun toString() = title
}
