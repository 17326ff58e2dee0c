package Za

/** A route of the home graph under its obfuscated name; [a] is the graph's start, the home sections. */
class a_2(@JvmField val d: String) {
    companion object {
        @JvmField
        val a = a_2("home")
    }
}
