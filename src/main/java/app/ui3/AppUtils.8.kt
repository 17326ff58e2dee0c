package app.ui3

import A3.Logger
import G0.InputMode
import I5.LogProvider
import J6.AppScreens
import M5.Task
import M5.TaskImpl
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import lg.ErrorLogEntry
import app.screens.DataInputField
import xg.ActionCallback
import xg.Callback1

/**
 * Distance input with a value field and a unit selector side by side,
 * followed by an error text shown while the value is flagged.
 */
@Composable
fun DistanceField(
    currentValue: String,
    isValueEnabled: Boolean,
    currentUnit: SportDistanceType?,
    isUnitEnabled: Boolean,
    onValueChange: Callback1,
    onUnitChange: Callback1,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both columns take weight 1f, so the value field and selector split the width equally
            // around the 8 dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                DataInputField(
                    null,
                    currentValue,
                    R.string.tv_distance,
                    isValueEnabled,
                    createDistanceConfig(currentUnit ?: SportDistanceType.METERS),
                    onValueChange,
                )
            }
            Spacer(Modifier.width(8.dp))

            Column(modifier = Modifier.weight(1f)) {
                DistanceUnitSelector(currentUnit ?: SportDistanceType.METERS, isUnitEnabled, onUnitChange)
            }
        }
        // The text follows isValueEnabled alone; otherwise an empty string is rendered, and the
        // Text stays in the layout.
        val errorText =
            if (isValueEnabled) stringResource(R.string.txt_must_select_distance) else ""

        Text(
            errorText,
            style = AppScreens.labelTextStyle4(),
            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
        )
    }
}

internal fun createDistanceConfig(type: SportDistanceType): ErrorLogEntry =
    when (type) {
        // Only KILOMETERS gets 2, and every other unit, including the METERS fallback, gets 4; all
        // units share InputMode(9).
        SportDistanceType.KILOMETERS -> ErrorLogEntry(2, InputMode(9))
        else -> ErrorLogEntry(4, InputMode(9))
    }

/**
 * Returns an already completed task; a null result is allowed.
 */
public fun <T> forResult(result: T?): TaskImpl<T?> {
    val task = TaskImpl<T?>()
    task.setResult(result)
    return task
}

@Throws(ExecutionException::class)
public fun <TResult> getResult(task: Task<TResult?>): TResult? {
    if (task.isSuccessful) {
        // A successful task can still yield null, which is returned as is.
        return task.result
    }
    // A task that did not succeed must be a TaskImpl, or this cast throws ClassCastException;
    // cancellation is checked before the failure cause is wrapped.
    if ((task as TaskImpl).canceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.exception)
}

@Composable
fun SectionHeader(
    title: String,
    subtitle: String,
    icon: Painter,
    iconTint: Color,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.padding(16.dp, 12.dp, 0.dp, 12.dp)) {
                Text(title, style = AppScreens.headerTextStyle())

                Text(subtitle, style = AppScreens.getSubtitleTextStyle())
            }

            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.padding(0.dp, 0.dp, 16.dp, 0.dp),
                tint = iconTint,
            )
        }

        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }
}

/** Restricts the database file to read and write access for its owner only. */
public fun restrictDatabaseFilePermissions(logProvider: LogProvider, db: SQLiteDatabase) {
    val databaseFile = File(db.path)
    // Each failed permission change is only logged and the later steps still run, so this never
    // throws on a refused change.
    val readableOff = databaseFile.setReadable(false, false)
    val logger: Logger = logProvider.logger
    if (!readableOff) {
        logger.log("Failed to turn off database read permission")
    }
    // Clearing for everyone has to come before the owner-only grants, because done the other way
    // round it would also strip the owner's access.
    if (!databaseFile.setWritable(false, false)) {
        logger.log("Failed to turn off database write permission")
    }
    if (!databaseFile.setReadable(true, true)) {
        logger.log("Failed to turn on database read permission for owner")
    }
    if (!databaseFile.setWritable(true, true)) {
        logger.log("Failed to turn on database write permission for owner")
    }
}

@Composable
fun ClickableRow(
    title: String,
    color: Color,
    onClick: ActionCallback,
) {
    // The click target is the whole column, divider included.
    Column(modifier = Modifier.clickable { onClick() }) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.padding(16.dp, 12.dp, 0.dp, 12.dp)) {
                Text(title, style = AppScreens.headerTextStyle())

                Text(
                    stringResource(R.string.bt_error),
                    color = color,
                    style = AppScreens.getSubtitleTextStyle(),
                )
            }

            Icon(
                painterResource(R.drawable.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.padding(0.dp, 0.dp, 16.dp, 0.dp),
                tint = Color.Black,
            )
        }

        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }
}
