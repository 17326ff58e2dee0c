/*
 * Draws a lazy list item that shows an empty state: a 44 dp spacer, then a full-width EmptyState
 * with a drawable, a localized text, a colour made from iconResId, subTitle and the dataType
 * callback.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.call
import com.bumptech.glide.ResourcePainters
import components.EmptyState
import screens.localizedString

class ChatDividerLambda(
  val iconResId: Int,
  val subTitle: Long,
  val dataType: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

  override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
    // Skips when the masked change bits equal 16 and the composer is skipping; otherwise the
    // content is drawn.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.call { Spacer(Modifier.height(44.dp)) }
      val modifier = Modifier.fillMaxWidth(1.0f)
      val painter = ResourcePainters.painterFor(2131230991, composer)
      val text = localizedString(2131953103, composer)
      EmptyState(70, 40, Color(iconResId), subTitle, composer, modifier, painter, null, text, dataType, false)
    }
  }
}
