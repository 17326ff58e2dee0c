package Dc

/** A route of AppUtils.authNavHost's graph under its obfuscated name; [a] is the graph's start. */
class b_2(@JvmField val d: String) {
    companion object {
        @JvmField
        val a = b_2("auth")
    }
}
