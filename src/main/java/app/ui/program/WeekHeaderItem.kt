/*
 * Builds one week's header block inside a lazy list item. The block is a card whose title depends
 * on the header's kind, followed either by a cropped 204dp image and an action row when week info
 * exists, or by a padded label and a 32dp gap when it does not. The card receives the select, edit
 * and delete callbacks and the editable and deletable flags through a ClickHandlerHolder with a
 * fixed white fill. The color value is used both as the card colour and as the seed for the action
 * row.
 */
package app.ui.program

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.model.header.HeaderKind
import app.model.header.WeekHeader
import app.model.week.WeekInfo
import app.ui.card.ClickHandlerHolder
import app.ui.card.WeekActionData
import app.ui.compose.LabelText
import app.ui.header.WeekHeaderCard
import app.ui.image.ImageAspect
import app.ui.screens.ImageDescriptor
import app.ui.screens2.getFormattedStringResource
import app.ui.theme.bodyTextStyle
import app.ui.week.WeekActions
import com.zalnerix.R

@Composable
fun LazyItemScope.WeekHeaderItem(
    header: WeekHeader?,
    subtitle: String,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    isEditable: Boolean,
    isDeletable: Boolean,
    color: Long,
    weekInfo: WeekInfo?,
    defaultTitle: String,
    emptySubtitle: String?,
    showAddButton: Boolean,
    showRemoveButton: Boolean,
    onWeekSelect: (WeekInfo) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // With no header the caller's subtitle is used. A header of kind AMRAP, REPS, CIRCUIT or
        // FOR_TIME gets a formatted count of its items instead; for example, a REPS header with 3
        // items formats label_routines_number with 3. Any other kind falls back to subtitle.
        val subTitle = if (header == null) {
            subtitle
        } else {
            when (header.kind) {
                HeaderKind.AMRAP -> getFormattedStringResource(R.string.label_workout_number, header.items.size)
                HeaderKind.REPS -> getFormattedStringResource(R.string.label_routines_number, header.items.size)
                HeaderKind.CIRCUIT -> getFormattedStringResource(R.string.label_circuit_number, header.items.size)
                HeaderKind.FOR_TIME -> getFormattedStringResource(R.string.label_for_time_number, header.items.size)
                else -> subtitle
            }
        }

        WeekHeaderCard(
            clickHandlerHolder = ClickHandlerHolder(
                title = subTitle,
                onSelect = onSelect,
                onEdit = onEdit,
                onDelete = onDelete,
                isEditable = isEditable,
                isDeletable = isDeletable,
                color = SolidColor(colorResource(id = R.color.colorWhite_mc))
            ),
            color = color
        )

        if (weekInfo != null) {
            val description = weekInfo.description
            // The image model is the week's description, or defaultTitle when the description is
            // null, empty or only whitespace. The content description is left empty.
            ImageDescriptor(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(204.dp),
                model = if (description.isNullOrBlank()) defaultTitle else description,
                aspect = ImageAspect.FREE_ASPECT,
                contentScale = ContentScale.Crop,
                contentDescription = ""
            )
            Row {
                // The add button depends on the inverse of showAddButton: it is shown only when
                // that flag is false and there is no header. The remove button follows
                // showRemoveButton directly.
                WeekActions(
                    data = WeekActionData(weekInfo.title, weekInfo.label),
                    showAddButton = !showAddButton && header == null,
                    showRemoveButton = showRemoveButton,
                    onWeekSelect = onWeekSelect,
                    seed = color
                )
            }
        } else {
            // Without week info the label shows emptySubtitle, or the raw subtitle parameter when
            // that is null; it does not use the kind-based subTitle computed above.
            LabelText(
                text = emptySubtitle ?: subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                style = bodyTextStyle()
            )
            // A fixed 32dp gap keeps this branch from ending flush against the next list item.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
