/*
 * Holds a view model and a set of callbacks so that composing Content hands them to
 * AppUtils.showDataBinding.
 */
package app.gym.ui

import androidx.compose.runtime.Composable
import app.ui3.AppUtils

class ConfigWrapper(
    private val viewModel: ConfigViewModel,
    private val onCancel: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onChange: (Any?, Any?) -> Unit,
    private val onSubmit: (Any?, Any?, Any?) -> Unit,
    private val onClose: (Any?) -> Unit,
    private val onEdit: (Any?) -> Unit,
    private val onAction: (Any?, Any?) -> Unit,
    private val onHelp: () -> Unit,
    private val flags: Int,
) {
    @Composable
    fun Content() {
        // Passes the view model and eight of the stored callbacks in constructor order; flags is
        // not passed.
        AppUtils.showDataBinding(
            viewModel,
            onCancel,
            onRetry,
            onChange,
            onSubmit,
            onClose,
            onEdit,
            onAction,
            onHelp
        )
    }
}
