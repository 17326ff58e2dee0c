package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import imaging.ImageAspect

/** An image from [url]: nothing is fetched here, so a plain placeholder of the image's size stands for it. */
@Composable
fun NetworkImage(modifier: Modifier, url: String?, aspect: ImageAspect, scale: ContentScale, contentDescription: String) =
    Box(modifier.background(colorResource(com.zalnerix.R.color.field_background)))

@Composable
fun DescriptionText(text: String, modifier: Modifier, color: Color) = Text(text, modifier, color = color)
