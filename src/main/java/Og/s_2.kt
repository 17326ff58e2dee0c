package Og

import android.os.Bundle

/** Library calls under their obfuscated name. */
object s_2 {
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
