package viewmodel

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import viewmodels.WorkoutDetailViewModel

/** The workout being built, whose blocks are its [WorkoutBlockItem]s, and how many rounds the selection gets. */
open class WorkoutEditorViewModel : WorkoutDetailViewModel() {
    data class State(val selectedCount: Int? = null)

    val state = MutableStateFlow(State())

    /** The count for the selection; null clears it. */
    fun setSelectedCount(count: Int?) = state.update { it.copy(selectedCount = count) }

    fun clearSelection() = setSelectedCount(null)

    /** Publishes the items again, so the screen redraws them. */
    fun reload() = setItems(items.toList())

    fun addBlock(name: String, index: Int?) =
        setItems(items.toMutableList().apply { add((index ?: size).coerceIn(0, size), WorkoutBlockItem(0, name)) })

    /** Names the block at [order]. */
    fun renameBlock(order: Int?, name: String) = setItems(items.map { if (it is WorkoutBlockItem && it.order == order) it.copy(name = name) else it })
}

/** Adds a block named [name] at the end. */
class CreateBlockTask(private val viewModel: WorkoutEditorViewModel, private val name: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addBlock(name, null)
}

/** Gives block [blockId] the name [name]. */
class RenameBlockTask(private val viewModel: WorkoutEditorViewModel, private val name: String, private val blockId: Int?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.renameBlock(blockId, name)
}

/** Adds the picked block at [index], or at the end when null. */
class AddBlockTask(private val viewModel: WorkoutEditorViewModel, private val option: blocks.BlockOption, private val index: Int?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addBlock(option.name, index)
}
