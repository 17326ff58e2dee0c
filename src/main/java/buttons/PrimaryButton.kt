/*
 * A full-width filled button whose enabled colours come from the caller.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Only the enabled container and content colours are set, so a disabled button keeps Material3's
 * default disabled colours and ignores taps.
 */
@Composable
fun PrimaryButton(text: String, enabled: Boolean, backgroundColor: Color, contentColor: Color, onClick: () -> Unit) =
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) { Text(text) }
