package resultcallbacks

// The kind names the screen's result that the callback takes; every kind hands the result on.
/** Hands a job's result to [callback]. */
@Suppress("UNCHECKED_CAST")
class ResultLambda(val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (callback as (Any?) -> Any?).invoke(result)
    }
}
