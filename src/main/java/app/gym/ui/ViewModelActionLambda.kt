/*
 * Wraps a HomeViewModel in a no-argument function whose call refreshes it.
 */
package app.gym.ui

import app.viewmodel.HomeViewModel

class ViewModelActionLambda : kotlin.jvm.internal.Lambda<Any?>, () -> Any? {
    /**
     * Stored but does not change behaviour: every branch of invoke and perform ends in
     * viewModel.refresh().
     */
    val variant: Int
    val viewModel: HomeViewModel

    override fun invoke(): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                perform()
                return unit
            }
            1 -> {
                perform()
                return unit
            }
            2 -> {
                perform()
                return unit
            }
            else -> {
                perform()
                return unit
            }
        }
    }

    fun perform() {
        val variant = this.variant
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                viewModel.refresh()
                return
            }
            1 -> {
                viewModel.refresh()
                return
            }
            2 -> {
                viewModel.refresh()
                return
            }
            else -> {
                viewModel.refresh()
                return
            }
        }
    }

    /**
     * super(0) declares an arity of zero, matching the no-argument invoke.
     */
    constructor(viewModel: HomeViewModel, variant: Int) : super(0) {
        this.variant = variant
        this.viewModel = viewModel
    }
}
