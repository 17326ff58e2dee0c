package actions

/** A button's click: runs [action]. [kind] is the caller's variant. */
class CallbackLambda(private val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
