package androidx.fragment.app

/** fragment's FragmentManagerState under its obfuscated name: the fields that a_2 reads into it. */
class K_2 {
    @JvmField var y: ArrayList<String>? = null
    @JvmField var z: ArrayList<String>? = null
    @JvmField var A: Array<b_2>? = null
    @JvmField var B = 0
    @JvmField var C: String? = null
    @JvmField var D: ArrayList<String>? = null
    @JvmField var E: ArrayList<c_2>? = null
    @JvmField var F: ArrayList<F_2>? = null
}
