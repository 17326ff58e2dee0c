package app.bundle

import android.os.Bundle

/** Safe Args' check of a navigation argument. */
object CallbackFactory {
    /** Whether [bundle] (a parameter named [name]) holds [key]; its class loader becomes [argsClass]'s first. */
    @JvmStatic
    fun hasArgument(bundle: Bundle?, name: String, argsClass: Class<*>, key: String): Boolean {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name)
        bundle!!.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
