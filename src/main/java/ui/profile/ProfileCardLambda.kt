/*
 * When called with a Composer, re-runs showMemberAvatar with the captured arguments and returns
 * Unit. Every value used to draw the avatar was fixed at construction, so each call renders the
 * same profile, flags and styling; only the Composer comes from the caller.
 */
package ui.profile

import N.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.screens2.showMemberAvatar
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlin.jvm.internal.Lambda

public final class ProfileCardLambda(
    public val modifier: Modifier,
    public val profile: MemberPublicProfile,
    public val isSelected: Boolean,
    public val isEnabled: Boolean,
    public val isCompact: Boolean,
    public val containerColor: Long,
    public val contentColor: Long,
    public val avatarSize: Float,
    public val paddingSurface: Float,
    public val paddingContainer: Float,
    public val style: TextStyle,
    public val changed: Int,
    public val changed1: Int,
    public val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Re-invokes the composable with refreshed change flags.
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is never read; p1 must be an Composer or the cast throws.
        val composer = p1 as Composer
        // changed gets bit 1 set before going through s_2.n, while changed1 goes through s_2.n
        // unchanged and defaults is passed as is.
        val flags = s_2.n(changed or 1)
        val flags1 = s_2.n(changed1)
        val padding = paddingContainer
        val textStyle = style
        showMemberAvatar(
            modifier, profile, isSelected, isEnabled, isCompact, containerColor, contentColor,
            avatarSize, paddingSurface, padding, textStyle, composer, flags, flags1, defaults
        )
        return Unit
    }
}
