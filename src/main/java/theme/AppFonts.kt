package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font: the system's. */
fun appFontFamily(): FontFamily = FontFamily.Default
