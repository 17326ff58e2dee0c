/*
 * Lays out a searchable, selectable list in Compose, driven wholly by the caller's state. Each
 * control reports back through a callback carrying either a row index or the new query text, and
 * nothing is remembered here. Each row decides whether it can be picked from `selectedItems`,
 * `selectedIndex`, `isMultiSelect` and `maxSelection`. While loading, a spinner takes the list's
 * place.
 */
package workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import common.WorkoutSummary

/**
 * A workout's ranges: back, an optional header, the search field, add, and the list; each row opens on
 * a click and is picked with its check (one only, unless [isMultiSelect], and at most [maxSelection]);
 * an editable list removes a row.
 */
@Composable
fun WorkoutRangesContent(
    padding: PaddingValues,
    items: List<Any>,
    summary: WorkoutSummary?,
    onBack: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    showHeader: Boolean,
    selectedIndex: Int?,
    onAddClick: () -> Unit,
    accentColor: Color,
    isLoading: Boolean,
    onItemClick: (Int) -> Unit,
    isEditable: Boolean,
    selectedItems: List<Any>,
    onItemRemoved: (Int) -> Unit,
    isMultiSelect: Boolean,
    maxSelection: Int,
    onItemSelected: (Int) -> Unit,
) {
    // The caller's scaffold padding is applied first, then a fixed 16 dp inset inside it.
    Column(Modifier.padding(padding).padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back", color = accentColor) }
        if (showHeader && summary != null) Text(summary.title)
        // The field shows `query` exactly as passed, so typing only changes it once the caller
        // feeds the new text back.
        OutlinedTextField(value = query, onValueChange = onQueryChange, label = { Text("Search") }, modifier = Modifier.fillMaxWidth())
        TextButton(onClick = onAddClick) { Text("Add", color = accentColor) }
        // `return@Column` ends the column's content early. The back, header, search and add
        // controls above stay usable while the list is hidden.
        if (isLoading) {
            CircularProgressIndicator(color = accentColor)
            return@Column
        }
        LazyColumn {
            itemsIndexed(items) { index, item ->
                val checked = item in selectedItems || index == selectedIndex
                // A checked row can always be unticked. In multi-select mode with `maxSelection`
                // 3, unchecked rows stay enabled at 2 picks and become disabled at 3. In
                // single-select mode they are enabled only while `selectedItems` is empty. A row
                // matched only through `selectedIndex` does not count toward either limit.
                val canPick = checked || (isMultiSelect && selectedItems.size < maxSelection) || (!isMultiSelect && selectedItems.isEmpty())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The index is reported whatever the new checked value is, so the caller
                    // decides whether this adds or removes the row.
                    Checkbox(checked = checked, enabled = canPick, onCheckedChange = { onItemSelected(index) })
                    // `weight(1f)` gives the label the remaining width, which pushes Remove to the
                    // row's end. Clicking the label opens the row without changing its check.
                    Text(item.toString(), Modifier.weight(1f).clickable { onItemClick(index) })
                    if (isEditable) TextButton(onClick = { onItemRemoved(index) }) { Text("Remove", color = accentColor) }
                }
            }
        }
    }
}
