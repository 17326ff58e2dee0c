/*
 * Shows one program week as a header card in a lazy list, with a subtitle giving the day the week
 * starts in the member's time zone. The card's select, edit and delete callbacks each pass this
 * week to the matching caller lambda, while its add and remove buttons are off.
 */
package app.ui.weeks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.program.WeekHeaderItem
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A week of a program as its card (select, edit, delete), with the day it starts in the member's time zone. */
@Composable
fun LazyItemScope.WeekItem(
    modifier: Modifier,
    week: WorkoutProgramWeeks,
    timeZoneData: TimeZoneData,
    title: String,
    onWeekSelect: (WorkoutProgramWeeks) -> Unit,
    onWeekEdit: (WorkoutProgramWeeks) -> Unit,
    onWeekDelete: (WorkoutProgramWeeks) -> Unit
) {
    // startDate is epoch millis, formatted as yyyy-MM-dd in the IANA zone, so an instant late in
    // the UTC day shows as the next day in a zone ahead of UTC; an unknown zone id makes ZoneId.of
    // throw.
    val starts = DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(week.startDate).atZone(ZoneId.of(timeZoneData.timeZoneByIana)))
    Box(modifier) {
        WeekHeaderItem(
            header = null,
            subtitle = week.name,
            onSelect = { onWeekSelect(week) },
            onEdit = { onWeekEdit(week) },
            onDelete = { onWeekDelete(week) },
            isEditable = true,
            isDeletable = true,
            color = 0xFF1E3A8AL,
            weekInfo = null,
            defaultTitle = title,
            emptySubtitle = stringResource(R.string.program_week_starts, starts),
            showAddButton = false,
            showRemoveButton = false,
            onWeekSelect = {}
        )
    }
}
