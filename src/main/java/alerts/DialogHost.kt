/*
 * Adapts calls that pass each dialog slot as a ComposableLambda, with nullable parts and colours
 * as raw longs, to material3's AlertDialog run through composer.call. Each lambda is wrapped in a
 * composable that invokes it with the current composer and a changed value of 0. Optional slots
 * that are null stay null, so the dialog leaves them out.
 */
package alerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import app.compose.call

/** material3's AlertDialog as the decompiled dialogs call it: each part a compiled composable lambda, colours as longs (0 for the default). */
object DialogHost {
    /**
     * changed and defaults are not read. When null, modifier falls back to Modifier, shape to the
     * dialog's default shape, and properties to DialogProperties().
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Any?,
        confirmButton: ComposableLambda,
        modifier: Modifier?,
        dismissButton: ComposableLambda?,
        title: ComposableLambda?,
        text: ComposableLambda?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.call {
        // A colour of 0 means the default: the container becomes white, and both title and text
        // take AlertDialogDefaults colours. Any other long is read as a packed Color, and
        // contentColor sets both title and text colours.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { confirmButton.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton?.let { block -> { block.invoke(currentComposer, 0) } },
            title = title?.let { block -> { block.invoke(currentComposer, 0) } },
            text = text?.let { block -> { block.invoke(currentComposer, 0) } },
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = if (containerColor == 0L) Color.White else Color(containerColor.toULong()),
            titleContentColor = if (contentColor == 0L) AlertDialogDefaults.titleContentColor else Color(contentColor.toULong()),
            textContentColor = if (contentColor == 0L) AlertDialogDefaults.textContentColor else Color(contentColor.toULong()),
            properties = properties ?: DialogProperties(),
        )
    }
}
