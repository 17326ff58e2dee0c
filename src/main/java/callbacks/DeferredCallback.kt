package callbacks

/** Calls [callback] when invoked, later than it was made. [kind] is the decompiled lambda's case, 20. */
class DeferredCallback(private val callback: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
