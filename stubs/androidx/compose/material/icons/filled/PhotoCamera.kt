// Stand-in for material-icons-extended's PhotoCamera, which no registry here serves: a plain
// placeholder, one solid shape (a filled frame), not the icon's art.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

private var photoCamera: ImageVector? = null

val Icons.Filled.PhotoCamera: ImageVector
    get() = photoCamera ?: ImageVector.Builder("Filled.PhotoCamera", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData { moveTo(3f, 6f); lineTo(21f, 6f); lineTo(21f, 19f); lineTo(3f, 19f); close() }, fill = SolidColor(Color.Black))
        .build().also { photoCamera = it }
