package staff

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The staff list's view model: which staff members are marked, by id. */
class StaffViewModel : ViewModel() {
    val marked = MutableStateFlow<Set<String>>(emptySet())
}

/** Marks ([value] true) or unmarks the staff member [idStaff] in [viewModel]. */
class StaffUpdateLambda(
    private val value: Boolean,
    private val viewModel: StaffViewModel,
    private val idStaff: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.marked.value = if (value) viewModel.marked.value + idStaff else viewModel.marked.value - idStaff
    }
}
