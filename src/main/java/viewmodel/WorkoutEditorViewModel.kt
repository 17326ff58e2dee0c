package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The blocks of the workout being built, and how many rounds the selection gets. */
class WorkoutEditorViewModel : ViewModel() {
    data class Block(val id: Int, val name: String)

    data class State(val blocks: List<Block> = emptyList(), val selectedCount: Int? = null)

    val state = MutableStateFlow(State())
    private var nextId = 1

    /** The count for the selection; null clears it. */
    fun setSelectedCount(count: Int?) = state.update { it.copy(selectedCount = count) }

    fun clearSelection() = setSelectedCount(null)

    /** Publishes the blocks again, so the screen redraws them. */
    fun reload() = state.update { it.copy(blocks = it.blocks.toList()) }

    fun addBlock(name: String, index: Int?) = state.update {
        val blocks = it.blocks.toMutableList()
        blocks.add((index ?: blocks.size).coerceIn(0, blocks.size), Block(nextId++, name))
        it.copy(blocks = blocks)
    }

    fun renameBlock(id: Int?, name: String) =
        state.update { s -> s.copy(blocks = s.blocks.map { if (it.id == id) it.copy(name = name) else it }) }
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
