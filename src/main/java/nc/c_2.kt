package nc

/** A route of AppUtils.showNavHost's graph under its obfuscated name; [a] is the graph's start. */
class c_2(@JvmField val d: String) {
    companion object {
        @JvmField
        val a = c_2("start")
    }
}
