/*
 * Holds the building blocks of the home screen's sections: two bottom-sheet contents, a fixed card
 * background, a thumbnail block and a clickable card that renders lines of HTML. Each sheet object
 * is itself a composable function value, taking a Composer and a changed mask, so a caller can
 * hold one as state and invoke it as the sheet's content. The two sheets differ only in the
 * resource ids passed to the shared constructor.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.cards.ClickableCard
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

/** One line of a home data section, as HTML. */
data class HomeSectionData(val htmlText: String)

/** The home sheets: each draws itself as the bottom sheet's content. */
sealed class ModalSheetState(private val title: Int, private val text: Int) : (Composer, Int) -> Unit {
    /**
     * Both objects reuse the single invoke below, and only their title and text resources differ.
     */
    object Records : ModalSheetState(R.string.home_sheet_records_title, R.string.home_sheet_records_text)

    object Data : ModalSheetState(R.string.home_sheet_data_title, R.string.home_sheet_data_text)

    /**
     * Resolves the title and text ids stored by the constructor and draws them in a padded column,
     * with the text set 8 dp below the title.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(text), modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/** The background of the home data cards. */
fun RegionalConfigurationDataSettings.colorsDataHome(): Color = Color(0xFFE3EDFB)

/**
 * Shows a home thumbnail's title above its description, with no click handling of its own.
 */
@Composable
fun ThumbnailData(thumbnail: HomeSectionElements.HomeThumbnail) {
    Column(Modifier.padding(16.dp)) {
        Text(thumbnail.title, style = MaterialTheme.typography.titleMedium)
        Text(thumbnail.description, modifier = Modifier.padding(top = 4.dp))
    }
}

/** A card titled [type] with one line per entry of [htmlText]; a click runs [actionClickItem]. */
@Composable
fun DataWithTitle(htmlText: List<HomeSectionData>, type: String, actionClickItem: () -> Unit, colorsDataHome: Color = Color(0xFFF1F1F1)) {
    // The whole card is the click target for actionClickItem. Its default background is a
    // different grey from the one colorsDataHome returns.
    ClickableCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), onClick = actionClickItem, backgroundColor = colorsDataHome) {
        Column(Modifier.padding(16.dp)) {
            Text(type, style = MaterialTheme.typography.titleSmall)
            // Each entry is parsed as HTML into its own Text; an empty list leaves only the title.
            htmlText.forEach { Text(AnnotatedString.fromHtml(it.htmlText)) }
        }
    }
}
