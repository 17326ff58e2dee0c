/*
 * Fixed labels and filled Material icons for the date, time and duration form fields.
 */
package formfields

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object FieldLabels {
    const val date = "Date"
    const val time = "Time"
    const val duration = "Duration"
}

/**
 * Each icon matches the FieldLabels entry of the same name.
 */
object FieldIcons {
    val date: ImageVector = Icons.Filled.DateRange
    val time: ImageVector = Icons.Filled.Notifications
    val duration: ImageVector = Icons.Filled.PlayArrow
}
