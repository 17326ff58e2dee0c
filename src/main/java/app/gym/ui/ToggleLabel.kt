/*
 * Shows one of two string resources as label text, chosen by isEnabled.
 */
package app.gym.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ToggleLabel(isEnabled: Boolean) {
    Text(
        text = stringResource(if (isEnabled) 2131953374 else 2131953100)
    )
}
