package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.ComposeFactory

/** The whole screen while it loads: the waiting mark in [color], centred. */
@Composable
fun LoadingView(color: Color) = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ComposeFactory.emptySpacer(Modifier, color) }
