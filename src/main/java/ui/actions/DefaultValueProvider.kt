/*
 * Each invocation returns a new MutableState that starts at 0 and uses the r1_2.a policy. Both
 * labels behave the same, and ZERO and ONE are the shared instances for labels 0 and 1.
 */
package ui.actions

import N.r1_2
import androidx.compose.runtime.MutableState
import app.ui.screens2.createMutableState
import kotlin.jvm.internal.Lambda

public final class DefaultValueProvider(public val label: Int) : Lambda<MutableState<Any?>>(0), Function0<MutableState<Any?>> {

    public override fun invoke(): MutableState<Any?> {
        val policy = r1_2.a
        val initial = 0
        when (label) {
            0 -> return createMutableState(initial, policy)
            else -> return createMutableState(initial, policy)
        }
    }

    public companion object {
        public val ZERO: DefaultValueProvider = DefaultValueProvider(0)
        public val ONE: DefaultValueProvider = DefaultValueProvider(1)
    }
}
