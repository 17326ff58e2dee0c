package androidx.fragment.app

/** A fragment's producer lambdas, R8-merged: [kind] 4 gives its arguments, the others the fragment itself. */
class b0_2(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = if (kind == 4) fragment.arguments else fragment
}
