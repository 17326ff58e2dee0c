/*
 * Draws the exercise editor sheet's action. Each composition reads the shared selection from
 * selectedState. When it holds indexes, a button passes it to onSelect and then stores an empty
 * EditorSelection, so the button is gone on the next composition.
 */
package editorsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import kotlinx.coroutines.CoroutineScope
import workouteditor.ChatSessionController
import workouteditor.EditorSelection

/**
 * The exercise editor's bottom bar: while items are selected, the button [title] hands the selection to [onSelect] and
 * clears it.
 */
@OptIn(ExperimentalMaterialApi::class)
class EditorSheetContent(
    val workoutId: Long,
    val timestamp: Long,
    private val selectedState: MutableState<Any?>,
    val viewModel: ChatSessionController,
    private val title: String,
    private val onSelect: Function1<*, *>,
    val scope: CoroutineScope,
    val dataState: MutableState<Any?>,
    val sheetState: ModalBottomSheetState,
    val listState: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call {
        // selectedState must hold an EditorSelection; a null or other value makes this cast throw.
        val selection = selectedState.value as EditorSelection
        if (selection.indexes.isNotEmpty()) {
            // onSelect runs before the clear, so it receives the full selection.
            Button({
                (onSelect as (Any?) -> Any?)(selection)
                // Writing the empty selection to the shared state is what hides the button.
                selectedState.value = EditorSelection(emptyList())
            }, Modifier.padding(16.dp)) { Text(title) }
        }
    }
}
