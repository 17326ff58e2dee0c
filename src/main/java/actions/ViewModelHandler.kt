package actions

import home.HomeViewModel

/** Hands both arguments on to [function], then hides [viewModel]'s sheet. */
class ViewModelHandler(private val function: (Any?, Any?) -> Any?, private val variant: Int, private val viewModel: HomeViewModel) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val result = function(first, second)
        viewModel.hideSheet()
        return result
    }
}
