// Stand-in for Compose Material (M2)'s modal bottom sheet, which no registry here serves: the
// members the app calls, drawn with foundation and material3.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@RequiresOptIn
annotation class ExperimentalMaterialApi

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

/** Where the sheet is; a change goes through [confirmValueChange] first, as in M2. */
class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    private val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    val isSkipHalfExpanded: Boolean = false,
) {
    var currentValue by mutableStateOf(initialValue)
        private set

    val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden

    // The state changes at once, with no animation. show picks HalfExpanded whenever
    // half-expansion isn't skipped, whereas M2 animates and fully opens a sheet shorter than half
    // the screen.
    suspend fun show() = moveTo(if (isSkipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded)

    suspend fun hide() = moveTo(ModalBottomSheetValue.Hidden)

    private fun moveTo(target: ModalBottomSheetValue) {
        if (target != currentValue && confirmValueChange(target)) currentValue = target
    }
}

/** The layout's default elevation and scrim, also used where a caller leaves them at their defaults. */
object ModalBottomSheetDefaults {
    val Elevation: Dp = 16.dp
    val scrimColor: Color = Color.Black.copy(alpha = 0.32f)
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, confirmValueChange, skipHalfExpanded) }

/** [content] fills the layout; while the sheet is visible a scrim covers it (a tap hides the sheet)
 * and [sheetContent] stands at the bottom. */
@Composable
fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colorScheme.surface,
    sheetContentColor: Color = MaterialTheme.colorScheme.onSurface,
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(modifier.fillMaxSize()) {
        content()
        if (sheetState.isVisible) {
            // The sheet can't be dragged, and sheetGesturesEnabled only gates this scrim tap; in
            // M2 it also enables swiping the sheet.
            Box(
                Modifier.fillMaxSize().background(scrimColor).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = sheetGesturesEnabled,
                ) { scope.launch { sheetState.hide() } }
            )
            Surface(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                shape = sheetShape,
                color = sheetBackgroundColor,
                contentColor = sheetContentColor,
                shadowElevation = sheetElevation,
            ) {
                Column(content = sheetContent)
            }
        }
    }
}
