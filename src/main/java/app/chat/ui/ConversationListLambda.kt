/*
 * Draws the header item of the chat list. It shows an assistant header with three click handlers,
 * the title text, a tab selector for content types and an 8 dp spacer, plus a search field when
 * showSearch is set. All three click handlers come from onHeaderAction and are remembered across
 * compositions. The content type's ordinal goes to the tab selector and also decides which label
 * and placeholder strings the search field uses.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.call
import chatcontent.ChatContentType
import components.ContentTypeSelector
import header.HeaderAssistantConfig
import headeractions.rememberHeaderAction
import headerview.HeaderAssistant
import screens.localizedString
import searchfield.SearchInput
import typography.titleStyle

// Header item of the chat list: assistant header, title, content type tabs and optional search field.
class ConversationListLambda(
  val showStartIcon: Boolean,
  val highlighted: Boolean,
  val onHeaderAction: Function1<*, *>,
  val title: String,
  val contentType: ChatContentType,
  val tabColor: Int,
  val tabs: List<*>,
  val onTabSelected: Function1<*, *>,
  val showSearch: Boolean,
  val searchText: String,
  val onSearchTextChange: Function1<*, *>
) : Function3<LazyItemScope, Composer, Int, Unit> {

  override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The start icon appears only when showStartIcon is set; the end icon is always supplied.
      val startIcon: Int? = if (showStartIcon) 2131231147 else null
      val endIcon: Int? = 2131231039

      // Each of the three click handlers is kept in its own group. The remembered handler is
      // reused unless onHeaderAction changed or nothing is stored yet; in that case
      // rememberHeaderAction builds one with code 2, 3 or 4, for start, end and title
      // respectively.
      composer.startReplaceableGroup(-1307008425)
      val startChanged = composer.changed(onHeaderAction)
      val rememberedStart = composer.rememberedValue()
      val onStartClick = (if (startChanged || rememberedStart == Composer.Empty) {
        rememberHeaderAction(2, onHeaderAction, composer)
      } else {
        rememberedStart
      }) as () -> Unit
      composer.endReplaceableGroup()

      composer.startReplaceableGroup(-1307003779)
      val endChanged = composer.changed(onHeaderAction)
      val rememberedEnd = composer.rememberedValue()
      val onEndClick = (if (endChanged || rememberedEnd == Composer.Empty) {
        rememberHeaderAction(3, onHeaderAction, composer)
      } else {
        rememberedEnd
      }) as () -> Unit
      composer.endReplaceableGroup()

      composer.startReplaceableGroup(-1306999365)
      val titleChanged = composer.changed(onHeaderAction)
      val rememberedTitle = composer.rememberedValue()
      val onTitleClick = (if (titleChanged || rememberedTitle == Composer.Empty) {
        rememberHeaderAction(4, onHeaderAction, composer)
      } else {
        rememberedTitle
      }) as () -> Unit
      composer.endReplaceableGroup()

      HeaderAssistant(
        HeaderAssistantConfig(
          startIcon = startIcon,
          endIcon = endIcon,
          highlighted = highlighted,
          onStartClick = onStartClick,
          onEndClick = onEndClick,
          onTitleClick = onTitleClick
        ),
        composer,
        0
      )

      val textStyle = titleStyle(composer)
      val titleModifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
      composer.call { Text(text = title, modifier = titleModifier, style = textStyle) }

      // The content type's ordinal is passed with tabs, which ties tab positions to
      // ChatContentType's declaration order.
      val ordinal = contentType.ordinal
      ContentTypeSelector(null, tabs, ordinal, Color(tabColor), onTabSelected, composer, 64, 1)
      composer.call { Spacer(Modifier.height(8.dp)) }

      if (showSearch) {
        val searchModifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        // Ordinals 0 and 1 each have their own label and placeholder strings. Any other ordinal
        // throws NoWhenBranchMatchedException, but only when the search field is shown.
        val labelId = when (contentType.ordinal) {
          0 -> 2131952808
          1 -> 2131952806
          else -> throw NoWhenBranchMatchedException()
        }
        val label = localizedString(labelId, composer)
        val placeholderId = when (contentType.ordinal) {
          0 -> 2131953392
          1 -> 2131953390
          else -> throw NoWhenBranchMatchedException()
        }
        val placeholder = localizedString(placeholderId, composer)
        SearchInput(searchModifier, label, searchText, placeholder, onSearchTextChange, false, null, composer, 0, 96)
      }
    }
  }
}
