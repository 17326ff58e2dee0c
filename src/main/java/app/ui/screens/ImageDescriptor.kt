package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.image.ImageAspect

/**
 * Stand-in for the app's remote image: no image loader is served to Compose here, so the space of the
 * image of [model] is a plain grey placeholder, described by [contentDescription].
 */
@Composable
fun ImageDescriptor(modifier: Modifier, model: String, aspect: ImageAspect, contentScale: ContentScale, contentDescription: String) {
    Box(modifier.background(Color.LightGray).semantics { this.contentDescription = contentDescription })
}
