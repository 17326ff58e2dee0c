/*
 * Wraps Material's modal bottom sheet. c remembers a sheet state that starts hidden, and a lays
 * out ModalBottomSheetLayout driven by that state. Passing c's state as a's sheetState lets code
 * elsewhere show or hide the sheet through it. Both functions run their composable calls through
 * composer.call with the composer they are given.
 */
package G

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.asComposable
import app.compose.asFunction
import app.compose.call

/** The modal bottom sheet calls under their obfuscated name. */
object Z1_2 {
    /** rememberModalBottomSheetState, starting hidden. */
    @JvmStatic
    fun c(confirmValueChange: (ModalBottomSheetValue) -> Boolean, skipHalfExpanded: Boolean, composer: Composer, changed: Int): ModalBottomSheetState =
        composer.call { rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange, skipHalfExpanded) }

    /** ModalBottomSheetLayout; colours come packed as in compiled code, and each bit of [defaults] leaves that argument at the layout's default. */
    @JvmStatic
    fun a(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState, gesturesEnabled: Boolean, shape: Shape,
        elevation: Float, background: Long, contentColor: Long, scrim: Long, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.call {
            // Bits follow argument position: 2 is the modifier, 8 gestures, 32 elevation, 64
            // background, 128 content colour and 256 the scrim, and the shape always comes from
            // its argument. For defaults = 2 + 64 = 66, the modifier is the empty Modifier and the
            // background is the theme's surface, while the rest come from the arguments. The
            // gestures bit forces gestures on, matching the layout's default of true.
            ModalBottomSheetLayout(
                sheetContent = sheetContent.asFunction<@Composable ColumnScope.() -> Unit>(),
                modifier = if (defaults and 2 != 0) Modifier else modifier!!,
                sheetState = sheetState,
                sheetGesturesEnabled = defaults and 8 != 0 || gesturesEnabled,
                sheetShape = shape,
                sheetElevation = if (defaults and 32 != 0) ModalBottomSheetDefaults.Elevation else elevation.dp,
                sheetBackgroundColor = if (defaults and 64 != 0) MaterialTheme.colorScheme.surface else Color(background.toULong()),
                sheetContentColor = if (defaults and 128 != 0) MaterialTheme.colorScheme.onSurface else Color(contentColor.toULong()),
                scrimColor = if (defaults and 256 != 0) ModalBottomSheetDefaults.scrimColor else Color(scrim.toULong()),
                content = content.asComposable(),
            )
        }
    }
}
