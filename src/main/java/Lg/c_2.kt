package Lg

/** A channel cell of kotlinx.coroutines under its obfuscated name: [z] holds its element. */
class c_2 {
    @JvmField
    var z: Any? = null
}
