package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.call
import app.ui.components.BackTopBar
import app.ui.components.BaseButton
import app.ui.components.SecondaryActionButton
import app.ui.theme.bodyTextStyle
import app.ui.theme.sectionTitleStyle
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import imaging.ImageAspect

// The composables that TabSectionLambda calls with its composer; colours come packed in a Long.

private fun color(packed: Long) = Color(packed.toULong())

fun sectionTitleTextStyle(composer: Composer) = composer.call { sectionTitleStyle() }

fun sectionBodyTextStyle(composer: Composer) = composer.call { bodyTextStyle() }

/** The filled action button: [text] on [backgroundColor]; [onClick] runs while [enabled]. */
fun PrimaryButton(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer, modifier: Modifier?, text: String, onClick: () -> Unit, enabled: Boolean) =
    composer.call { BaseButton(text, enabled, modifier ?: Modifier, color(backgroundColor), color(contentColor), onClick) }

/** The outlined action button in [color]. */
fun SecondaryButton(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, text: String, onClick: () -> Unit, enabled: Boolean) =
    composer.call { SecondaryActionButton(modifier ?: Modifier, text, enabled, color(color), onClick) }

/** [text] after the drawable [icon]. */
fun IconLabel(modifier: Modifier?, text: String, icon: Int, composer: Composer, changed: Int, defaults: Int) = composer.call {
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), null, Modifier.size(16.dp))
        Text(text, Modifier.padding(start = 8.dp), style = bodyTextStyle())
    }
}

/** [text] after the image at [url]. */
fun ImageLabel(text: String, url: String, composer: Composer, changed: Int) = composer.call {
    Row(verticalAlignment = Alignment.CenterVertically) {
        images.RemoteImage(Modifier.size(16.dp), url, ImageAspect.FREE_ASPECT, ContentScale.Crop, null, null, androidx.compose.runtime.currentComposer, 0, 0)
        Text(text, Modifier.padding(start = 8.dp), style = bodyTextStyle())
    }
}

/** The home tab's state (TabSectionLambda kind 1). */
class TabSectionState

/** The home tab under a back bar (TabSectionLambda kind 3). */
class BackScreenState

/** A value stepper's state (TabSectionLambda kind 4). */
class SelectorState

/** The home tab: each element's title in [textColor] on [backgroundColor]; a tap hands the element to [onInfoClick]. */
fun HomeTabSectionView(
    section: HomeTabSection, backgroundColor: Long, textColor: Long, onRatingToggle: (Any?) -> Unit, onBookServiceClick: (Any?) -> Unit,
    onInfoClick: (Any?) -> Unit, onChatClick: () -> Unit, state: TabSectionState, composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    Column(Modifier.background(color(backgroundColor))) {
        section.elements.forEach { element ->
            val title = when (element) {
                is HomeSectionElements.HomeThumbnail -> element.title
                is HomeSectionElements.HomeDataSection -> element.title
            }
            Text(title, Modifier.clickable { onInfoClick(element) }.padding(16.dp), color(textColor), style = sectionTitleStyle())
        }
    }
}

/** The home tab under a back bar whose arrow runs [onBackClick]. */
fun BackScreen(
    section: HomeTabSection, backgroundColor: Long, textColor: Long, onRatingToggle: (Any?) -> Unit, onBookServiceClick: (Any?) -> Unit,
    onChatClick: () -> Unit, onBackClick: () -> Unit, state: BackScreenState, composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    Column {
        BackTopBar(onBackClick)
        HomeTabSectionView(section, backgroundColor, textColor, onRatingToggle, onBookServiceClick, onBookServiceClick, onChatClick, TabSectionState(), androidx.compose.runtime.currentComposer, 0, 0)
    }
}

/** A stepper: − runs [onDecrease], [text] in [textColor] on [backgroundColor], + runs [onIncrease]. */
fun ValueSelector(
    modifier: Modifier, text: String, backgroundColor: Long, textColor: Long, onValueChange: (Any?) -> Unit, onIncrease: () -> Unit,
    onDecrease: () -> Unit, state: SelectorState, composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    Row(modifier.background(color(backgroundColor)), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onDecrease) { Text("−", color = color(textColor)) }
        Text(text, color = color(textColor))
        TextButton(onIncrease) { Text("+", color = color(textColor)) }
    }
}
