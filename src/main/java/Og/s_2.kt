package Og

import android.os.Bundle

/** Library calls under their obfuscated name. */
object s_2 {
    /** A string concatenation as R8 outlined it: [prefix] then [value]. */
    @JvmStatic
    fun k(prefix: String, value: Int): String = prefix + value

    /**
     * The Safe Args check that starts fromBundle, as R8 outlined it: [bundle] is not null
     * ([name] is its parameter name), takes [argsClass]'s class loader, and holds [key].
     */
    @JvmStatic
    fun x(bundle: Bundle?, name: String, argsClass: Class<*>, key: String): Boolean {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name)
        bundle!!.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
