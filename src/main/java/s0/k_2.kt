package s0

import androidx.compose.ui.layout.ContentScale

/** Compose UI's ContentScale constants, under their obfuscated name: [a] is Crop. */
object k_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
