/*
 * Draws a member card inside the given composer: a Surface coloured from two packed Long colours,
 * holding a round initial badge and optionally the full name. The badge inverts the colours,
 * filling the circle with the content colour and writing the initial in the container colour, so
 * it stands out against the card.
 */
package app.ui.screens2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * A member's card: a round avatar with the name's initial and, unless [isCompact], the name in
 * [style]; outlined when [isSelected], faded when not [isEnabled]. Colours are packed Compose colours.
 */
fun showMemberAvatar(
    modifier: Modifier, profile: MemberPublicProfile, isSelected: Boolean, isEnabled: Boolean, isCompact: Boolean,
    containerColor: Long, contentColor: Long, avatarSize: Float, paddingSurface: Float, paddingContainer: Float,
    style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // The Long is reinterpreted bit for bit as Compose's packed ULong value, not read as ARGB;
    // containerColor goes through the same conversion.
    val content = Color(contentColor.toULong())
    composer.call {
        // Padding is applied before alpha and outside the Surface, so paddingSurface becomes empty
        // space around the card and its border.
        Surface(
            modifier.padding(paddingSurface.dp).alpha(if (isEnabled) 1f else 0.5f),
            color = Color(containerColor.toULong()),
            contentColor = content,
            border = if (isSelected) BorderStroke(2.dp, content) else null,
        ) {
            Row(Modifier.padding(paddingContainer.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(avatarSize.dp).background(content, CircleShape), contentAlignment = Alignment.Center) {
                    // take(1) yields an empty string for an empty name, which leaves the circle
                    // blank.
                    Text(profile.name.take(1), style = style, color = Color(containerColor.toULong()))
                }
                if (!isCompact) Text(profile.name, Modifier.padding(start = 8.dp), style = style)
            }
        }
    }
}
