package catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Told when the catalog changes. */
fun interface CatalogListener {
    fun onCatalogChanged()
}

/** One catalog entry; the selected one (its text equals [selectedId]) in bold. A tap hands it to [onSelect]. */
@Composable
fun CatalogItem(entry: Any?, selectedId: String, onSelect: (Any?) -> Unit) {
    Text(
        entry.toString(),
        Modifier.clickable { onSelect(entry) }.padding(horizontal = 16.dp, vertical = 8.dp),
        fontWeight = if (entry.toString() == selectedId) FontWeight.Bold else null,
    )
}

@Composable
fun CatalogRowSpacer() {
    Spacer(Modifier.height(8.dp))
}
