/*
 * Provides shared single-argument callbacks that do nothing and return null. The constructor's
 * argument is neither stored nor read, so all four instances behave the same.
 */
package lambdas

import kotlin.jvm.internal.Lambda

/**
 * Callback that ignores its argument and returns null.
 */
class NoopLambda(type: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE_0 = NoopLambda(0)

        @JvmField
        val INSTANCE_1 = NoopLambda(1)

        @JvmField
        val INSTANCE_2 = NoopLambda(2)

        @JvmField
        val INSTANCE_3 = NoopLambda(3)
    }
}
