// Stand-in for Compose Material (M2)'s Switch, which no registry here serves: hands on to material3 (its colours are material3's).
package androidx.compose.material

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, colors: SwitchColors = SwitchDefaults.colors()) =
    androidx.compose.material3.Switch(checked, onCheckedChange, modifier, colors = colors)
