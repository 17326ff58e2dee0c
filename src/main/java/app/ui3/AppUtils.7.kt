package app.ui3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.data.SchemaHelper
import app.qr.QrData
import app.qr.QrViewModel
import app.result.ResultViewModel
import app.ui.components.ComposeFactory
import app.ui.dialogs.ShowWorkoutDetails
import app.ui.screens.AppScreens
import app.workout.WorkoutSerie
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

abstract class AppUtils {

    companion object {

        @JvmField
        @Volatile
        var isEnabled: Boolean = true

        /**
         * Shows a loader while the QR data is loading and leaves the screen once it has finished.
         */
        @Composable
        @JvmStatic
        fun QrScreen(
            qrData: QrData,
            viewModel: QrViewModel = getViewModel(parameters = { parametersOf(qrData) }),
            onBack: () -> Unit
        ) {
            val state = viewModel.status.collectAsState()
            val color = viewModel.koinBinding.primaryColor()

            Box(
                modifier = Modifier.fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // Nothing is drawn while the state is neither loading nor finished.
                when {
                    state.value.isLoading -> {
                        ComposeFactory.emptySpacer(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = color
                        )
                    }
                    // onFinish runs before onBack, so the view model is told first and only then
                    // is the screen left.
                    state.value.isSuccess || state.value.isError -> {
                        viewModel.onFinish()
                        onBack()
                    }
                }
            }
        }

        /**
         * Constant-time comparison: xor each bytes with another one, and return true if and only if all
         * xored bytes are zero. This attempts to take the same amount of time regardless of how "close"
         * [x] is to [y]. It does not make any attempt to hide the length of the arrays.
         */
        @JvmStatic
        fun constantTimeEquals(
            x: ByteArray?,
            y: ByteArray?
        ): Boolean {
            // Null input or a length mismatch returns at once, so timing does reveal those cases.
            if (x == null || y == null) {
                return false
            }
            if (x.size != y.size) {
                return false
            }
            // Differences are OR-ed into one accumulator so the loop never exits early. For
            // example, [1,2] vs [1,3] gives 0 | (2 xor 3) = 1, so the result is false.
            var result = 0
            for (i in x.indices) {
                result = result or (x[i].toInt() xor y[i].toInt())
            }
            return result == 0
        }

        /**
         * Return a new byte array whose value is [x] xor [y].
         *
         * @param xOffset the first index in [x] to start reading
         * @param yOffset the first index in [y] to start reading
         * @param length the number of bytes to xor
         */
        @JvmStatic
        fun xorBytes(xOffset: Int, yOffset: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
            // This is written as size - length < offset so the check does not add offset + length,
            // which could overflow Int. For example, size 4, xOffset 2 and length 3 gives 4 - 3 =
            // 1 < 2, so it throws.
            if (length < 0 || (x.size - length < xOffset) || (y.size - length < yOffset)) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result " +
                            "in out-of-bond accesses."
                )
            }
            // A length of 0 yields an empty array, and the inputs are never modified.
            val output = ByteArray(length)
            for (pos in 0 until length) {
                output[pos] = (x[pos + xOffset].toInt() xor y[pos + yOffset].toInt()).toByte()
            }
            return output
        }

        /**
         * Return a new byte array whose value is [x] xor [y]; both arrays must have the same length.
         */
        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            // Equal sizes are required here, so the whole of both arrays is xored from index 0.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorBytes(0, 0, x.size, x, y)
        }

        /**
         * Scaffold with the round information in the bottom bar and the series as content.
         */
        @Composable
        @JvmStatic
        fun DetailsSection(
            onClick: () -> Unit,
            readOnly: Boolean = false,
            title: String,
            series: List<WorkoutSerie> = emptyList(),
            indexRound: Long,
            totalRound: Long,
            callback: (Long) -> Unit
        ) {
            val readOnlyMode = readOnly
            val context = LocalContext.current

            Scaffold(
                bottomBar = {
                    ActionContent(
                        indexRound = indexRound,
                        totalRound = totalRound,
                        context = context,
                        title = title
                    )
                }
            ) {
                // The repeat callback goes to the series list, while the bottom bar shows the
                // round position and title.
                showWorkoutSection(
                    readOnly = readOnlyMode,
                    indexRound = indexRound,
                    series = series,
                    onClickWorkout = onClick,
                    onRepeat = callback
                )
            }
        }

        /**
         * Result screen with its success and error dialogs.
         */
        @Composable
        @JvmStatic
        fun ResultScreen(
            onClickBack: () -> Unit,
            viewModel: ResultViewModel = getViewModel()
        ) {
            // Shared with ContentLambda and used as the format argument of the success dialog's
            // progress text.
            val message = remember { mutableStateOf("") }
            val state = viewModel.state.collectAsState()
            val appConfig = viewModel.koinBinding
            val appTheme = appConfig.primaryColor()
            val isShow = appConfig.secondaryColor()

            val context = LocalContext.current

            var isShowErrorDialog by remember {
                mutableStateOf(false)
            }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                bottomBar = { ResultBottomBar() }
            ) {
                ContentLambda(
                    onClickBack = onClickBack,
                    primaryColor = appTheme, secondaryColor = isShow, state = state,
                    message = message,
                    viewModel = viewModel
                )
            }

            // The success dialog is shown only while the view model state reports success.
            val isConfirmTrainingEnabled = state.value.isSuccess

            AppScreens.showInstructionsScreen(
                isDisplay = isConfirmTrainingEnabled,
                config = ShowWorkoutDetails(
                    title = stringResource(2131952638),
                    description = stringResource(2131952603),
                    desciProgress = stringResource(
                        2131953299,
                        message.value
                    ),
                    textCancel = stringResource(2131951723),
                    textConfirm = stringResource(2131951737),
                    onConfirmProgress = {
                        viewModel.confirmResult(context, onClickBack) {
                            // Only a failed confirmation opens the third dialog below; the view
                            // model's own error state drives the second one.
                            isShowErrorDialog = true
                        }
                    },
                    onCancel = onClickBack,
                    isCurrentStep = true,
                    onAccept = onClickBack
                ),
                level = LevelResultScreen.SUCCESS
            )
            val isConfirmTrainingErrorEnabled = state.value.isError

            AppScreens.showInstructionsScreen(
                isDisplay = isConfirmTrainingErrorEnabled,
                config = ShowWorkoutDetails(
                    title = stringResource(2131953181),
                    description = stringResource(2131953488),
                    desciProgress = stringResource(2131953296),
                    textConfirm = stringResource(2131951777),
                    onConfirmProgress = { viewModel.retry() },
                    isCurrentStep = true,
                    onAccept = { viewModel.dismissError() }
                ),
                level = LevelResultScreen.ERROR
            )

            AppScreens.showInstructionsScreen(
                isDisplay = isShowErrorDialog,
                config = ShowWorkoutDetails(
                    title = stringResource(2131953181),
                    description = stringResource(2131953488),
                    desciProgress = stringResource(2131953180),
                    textConfirm = stringResource(2131951777),
                    onConfirmProgress = remember {
                        {
                            isShowErrorDialog = false
                        }
                    },
                    isCurrentStep = true,
                    onAccept = remember {
                        {
                            isShowErrorDialog = false
                        }
                    }
                ),
                level = LevelResultScreen.ERROR
            )
        }

        @JvmStatic
        fun sameInt(int0: Int, int1: Int): Boolean {
            return int0 == int1
        }

        @JvmStatic
        fun equalInts(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Creates the table when it is missing, checks its required columns and adds the optional
         * ones given as name and SQL pairs.
         */
        @JvmStatic
        fun verifyTableSchema(
            helper: SchemaHelper,
            database: SQLiteDatabase,
            table: String,
            tableConfig: String,
            baseLegacyColumns: String,
            iconsMap: Array<String>?
        ) {
            // If the SQLITE_MASTER lookup throws, exists stays false and the CREATE statement
            // below runs anyway.
            var exists = false
            var cursor: Cursor? = null
            try {
                cursor = database.query(
                    "SQLITE_MASTER",  // Select
                    arrayOf("name"),  // Columns
                    "name=?",  // Selection
                    arrayOf(table),  // Selection args
                    null,
                    null,
                    null
                )
                // If we find something then the table exists already
                exists = cursor.moveToFirst()
            } catch (ex: SQLiteException) {
                // Assume table does not exist
                helper.logger.logWithValue(
                    table,
                    "Error querying for table",
                    ex
                )
            } finally {
                cursor?.close()
            }

            // Table doesn't already exist, create it
            if (!exists) {
                // The table must exist before the column check, which reads it and would otherwise
                // fail.
                database.execSQL(tableConfig)
            }

            // Check the existing columns against the required and the optional ones
            try {
                // LIMIT 0 returns no rows but still exposes the column names. Capacity is 14 chars
                // for "SELECT * FROM " plus 8 for " LIMIT 0", which is 22, plus the table name.
                val pragmaStatement = StringBuilder(22 + table.length).append("SELECT * FROM ")
                    .append(table).append(" LIMIT 0").toString()

                val cursorColumns = database.rawQuery(pragmaStatement, null)
                val existingColumns = HashSet<String>()
                try {
                    Collections.addAll(existingColumns, *cursorColumns.columnNames)
                } finally {
                    cursorColumns.close()
                }

                // Required names are removed from the set as they are matched, so whatever is left
                // afterwards counts as extra. A name listed twice in baseLegacyColumns fails on
                // its second removal and throws. Matching is exact and case-sensitive.
                for (column in Pattern.compile(",").split(baseLegacyColumns)) {
                    if (!existingColumns.remove(column)) {
                        throw SQLiteException(
                            StringBuilder(35 + table.length + column.length).append("Table ")
                                .append(table).append(" is missing required column: ")
                                .append(column).toString()
                        )
                    }
                }
                // iconsMap holds pairs: an even index is a column name and the next index is the
                // SQL run when that column is missing. Present optional columns are removed too,
                // so they are not reported as extra.
                if (iconsMap != null) {
                    var i = 0
                    while (i < iconsMap.size) {
                        if (!existingColumns.remove(iconsMap[i])) {
                            database.execSQL(iconsMap[i + 1])
                        }
                        i += 2
                    }
                }
                // Extra columns are only logged; they never fail verification.
                if (!existingColumns.isEmpty()) {
                    helper.logger.logWithValue(
                        table,
                        "Table has extra columns. table, columns",
                        TextUtils.join(", ", existingColumns)
                    )
                }
            } catch (e: SQLiteException) {
                // Any SQLiteException here, including one from adding an optional column, is
                // logged and then rethrown to the caller.
                helper.errorLog.log(
                    table,
                    "Failed to verify columns on table that was just created"
                )
                throw e
            }
        }

    }
}
