/*
 * Draws the exercise picker from state held by the caller. Every pick, search edit, category
 * change and confirm is passed back through a callback, and the lists and flags come back in as
 * parameters. The same screen serves two modes, chosen by exerciseToReplace: picking several
 * exercises to add, or picking one to replace a given exercise.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.gym.ui.ErrorMessageContent
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import routine.RoutineExercise

/**
 * The exercise bank: search field, category filter, the exercises with a check each (a click on the
 * name or its button picks it, the button a retry after a failed call), and a confirm button; replacing an exercise, confirm is ready once one is picked.
 */
@Composable
fun exerciseBankContent(
    onBackPressed: () -> Unit,
    exerciseToReplace: RoutineExercise?,
    selectedCategoryId: Int?,
    isLoading: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    hasPendingExercises: Boolean,
    searchText: String,
    onSearch: (String) -> Unit,
    exercises: List<ExerciseBankItem>,
    selectedExercises: List<ExerciseBankItem>,
    onToggleExercise: (ExerciseBankItem) -> Unit,
    onSelectCategory: (Int?) -> Unit,
    onNewExercise: () -> Unit,
    onConfirm: () -> Unit,
    onClickInExercise: (ExerciseBankItem) -> Unit,
    replaceReady: Boolean,
    replacementId: Any,
    isError: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackPressed) { Text("Back", color = primaryColor) }
            // With an exercise to replace, the title names it; otherwise the title is the plain
            // bank.
            Text(exerciseToReplace?.let { "Replace ${it.name}" } ?: "Exercise bank")
        }
        OutlinedTextField(value = searchText, onValueChange = onSearch, label = { Text("Search") }, modifier = Modifier.fillMaxWidth())
        Row {
            // Three fixed chips, where null stands for all categories. A chip is marked when its
            // id equals selectedCategoryId.
            listOf(null to "All", 1 to "Legs", 2 to "Chest").forEach { (id, name) ->
                FilterChip(selected = selectedCategoryId == id, onClick = { onSelectCategory(id) }, label = { Text(name) })
            }
        }
        TextButton(onClick = onNewExercise) { Text(if (hasPendingExercises) "New exercises (pending)" else "New exercise", color = secondaryColor) }
        // While loading, only the spinner shows. The error line and the list appear once loading
        // ends, and the list is drawn even when the error line is shown.
        if (isLoading) CircularProgressIndicator(color = primaryColor)
        else {
            if (isError) Text("The exercises could not be loaded")
            // each exercise's button picks it (ErrorMessageContent), a retry when the last call failed
            LazyColumn(Modifier.weight(1f)) {
                items(exercises) { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The checked state is membership in selectedExercises by equality. The
                        // box only reports the tap, and the caller updates the list.
                        Checkbox(checked = item in selectedExercises, onCheckedChange = { onToggleExercise(item) })
                        Text(item.name, Modifier.clickable { onClickInExercise(item) })
                        ErrorMessageContent(isError, primaryColor.value.toLong(), secondaryColor.value.toLong(), onClickInExercise, item)(currentComposer, 0)
                    }
                }
            }
        }
        // In replace mode, confirm needs replaceReady and a replacementId other than -1; in add
        // mode, it needs at least one selected exercise. For example, adding with nothing picked
        // leaves the button disabled, and picking one enables it.
        val enabled = if (exerciseToReplace != null) replaceReady && replacementId != -1 else selectedExercises.isNotEmpty()
        Button(onClick = onConfirm, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = primaryColor)) { Text("Confirm") }
    }
}
