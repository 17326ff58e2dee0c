package layoutkit

/** Compose's arrangements under the names the profile screens give them. */
object Arrangement {
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}

/** Compose's PaddingValues under the name the profile screens give it. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
