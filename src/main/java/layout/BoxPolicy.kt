package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize
import app.compose.call

/**
 * A Box's measure policy, remembered: children measured with the box's constraints (their minimums
 * kept only when [propagateMinConstraints]), the box as large as the largest, each placed by [alignment].
 */
fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy = composer.call {
    remember(alignment, propagateMinConstraints) {
        MeasurePolicy { measurables, constraints ->
            val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            layout(width, height) {
                placeables.forEach { it.place(alignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection)) }
            }
        }
    }
}
