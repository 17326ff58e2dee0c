package app.ui3

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import bottombar.WorkoutRangesBottomBar
import buttons.PrimaryButton
import common.WorkoutSummary
import common.getCalendarField
import components.AppToolbar
import duration.DurationValue
import fields.FormTextField
import form.ItemForm
import format.formatDistance
import formfields.FieldIcons
import formfields.FieldLabels
import textbuttons.SecondaryTextButton
import toolbar.ToolbarState
import widgets.DurationPickerDialog
import widgets.SectionDivider
import workout.WorkoutRangesContent
import java.util.Calendar

object AppUtils {

    @Volatile
    @JvmField
    var enabled: Boolean = true

    @JvmStatic
    @Composable
    fun WorkoutRangesSection(
        onBack: () -> Unit,
        summary: WorkoutSummary? = null,
        selectedIndex: Int?,
        isLoading: Boolean,
        accentColor: Color,
        backgroundColor: Color,
        isEditable: Boolean,
        query: String,
        onQueryChange: (String) -> Unit,
        items: List<Any>,
        selectedItems: List<Any>,
        onItemSelected: (Int) -> Unit,
        onItemClick: (Int) -> Unit,
        onAddClick: () -> Unit,
        onConfirm: () -> Unit,
        onItemRemoved: (Int) -> Unit,
        isMultiSelect: Boolean,
        maxSelection: Int,
        showHeader: Boolean = false
    ) {
        // The content gets the Scaffold padding so the list is not drawn under the bottom bar.
        Scaffold(
            bottomBar = {
                WorkoutRangesBottomBar(summary, selectedItems, accentColor, backgroundColor, onConfirm)
            }
        ) { padding ->
            WorkoutRangesContent(
                padding,
                items,
                summary,
                onBack,
                query,
                onQueryChange,
                showHeader,
                selectedIndex,
                onAddClick,
                accentColor,
                isLoading,
                onItemClick,
                isEditable,
                selectedItems,
                onItemRemoved,
                isMultiSelect,
                maxSelection,
                onItemSelected
            )
        }
    }

    @JvmStatic
    @Composable
    fun DataItemFormContent(
        onBack: () -> Unit,
        dataItemForm: ItemForm,
        primaryColor: Color,
        onPrimaryColor: Color,
        onSaveClick: (ItemForm) -> Unit
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current

        // remember has no key, so the form is seeded from dataItemForm only on first composition.
        // A new dataItemForm passed in later does not reset edits already made here.
        var form by remember { mutableStateOf(dataItemForm) }
        var showDatePicker by remember { mutableStateOf(false) }
        var showTimePicker by remember { mutableStateOf(false) }
        var showDurationPicker by remember { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            AppToolbar(
                ToolbarState(
                    title = stringResource(2131952399),
                    showNavigationIcon = true,
                    onNavigationClick = onBack,
                    backgroundColor = colorResource(2131100401)
                ),
                0
            )
            SectionDivider()
            Spacer(modifier = Modifier.height(52.dp))

            Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp).height(65.dp)) {
                    FormTextField(
                        modifier = Modifier.fillMaxSize(),
                        value = form.dateText,
                        readOnly = true,
                        label = FieldLabels.date,
                        trailingIcon = FieldIcons.date
                    )
                    // The field is read-only; this overlay catches the tap and opens the picker
                    Box(modifier = Modifier.fillMaxSize().clickable { showDatePicker = true })
                }

                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp).height(65.dp)) {
                    FormTextField(
                        modifier = Modifier.fillMaxSize(),
                        value = form.timeText,
                        readOnly = true,
                        label = FieldLabels.time,
                        trailingIcon = FieldIcons.time
                    )
                    Box(modifier = Modifier.fillMaxSize().clickable { showTimePicker = true })
                }

                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp).height(65.dp)) {
                    FormTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = form.durationText,
                        label = FieldLabels.duration,
                        trailingIcon = FieldIcons.duration,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        })
                    )
                    // Unlike the date and time fields, this field is not read-only. The overlay is
                    // laid out above it inside the Box, so a tap here opens the picker instead.
                    Box(modifier = Modifier.fillMaxSize().clickable { showDurationPicker = true })
                }
            }

            // These two flags are read from the dataItemForm argument, not from the edited form,
            // so edits on this screen never change them.
            if (dataItemForm.hasDistance) {
                DistanceField(
                    formatDistance(form.distance),
                    form.hasDistanceError,
                    form.distanceType,
                    dataItemForm.isDistanceEnabled,
                    { form = form.withDistance(it) },
                    { form = form.withDistanceType(it) }
                )
            }

            // Arrangement.Bottom pushes the buttons to the foot of the remaining space.
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 46.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Saving hands over the edited copy. The caller receives nothing before this, and
                // going back discards the edits.
                PrimaryButton(
                    text = stringResource(2131951759),
                    enabled = true,
                    backgroundColor = primaryColor,
                    contentColor = onPrimaryColor,
                    onClick = { onSaveClick(form) }
                )
                Spacer(modifier = Modifier.height(24.dp))
                SecondaryTextButton(
                    text = stringResource(2131952543),
                    textColor = primaryColor,
                    onClick = onBack
                )
            }

            if (showDatePicker) {
                val onDateSet = { year: Int, month: Int, dayOfMonth: Int ->
                    form = form.withDate(year, month, dayOfMonth)
                    showDatePicker = false
                }
                // Calendar.MONTH and the picker both count months from 0, so January reaches
                // withDate as 0.
                val dialog: Dialog = DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth -> onDateSet(year, month, dayOfMonth) },
                    form.calendar.get(Calendar.YEAR),
                    form.calendar.get(Calendar.MONTH),
                    form.calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Cancelling clears the flag. If it stayed true, the next tap would set the same
                // value, cause no recomposition, and the picker would not open again.
                dialog.setOnCancelListener { showDatePicker = false }
                dialog.show()
            }

            if (showTimePicker) {
                val onTimeSet = { hourOfDay: Int, minute: Int ->
                    form = form.withTime(hourOfDay, minute)
                    showTimePicker = false
                }
                // The last argument selects the 24-hour clock, matching HOUR_OF_DAY, which runs
                // from 0 to 23.
                val dialog = TimePickerDialog(
                    context,
                    { _, hourOfDay, minute -> onTimeSet(hourOfDay, minute) },
                    form.calendar.get(Calendar.HOUR_OF_DAY),
                    form.calendar.get(Calendar.MINUTE),
                    true
                )
                dialog.setOnCancelListener { showTimePicker = false }
                dialog.show()
            }

            val durationTitle = stringResource(2131952727)
            // This is rebuilt on every composition from form.durationDate, so the picker opens on
            // the current duration.
            val duration = DurationValue().apply {
                hours = getCalendarField(form.durationDate, Calendar.HOUR)
                minutes = getCalendarField(form.durationDate, Calendar.MINUTE)
                seconds = getCalendarField(form.durationDate, Calendar.SECOND)
            }
            DurationPickerDialog(
                show = showDurationPicker,
                title = durationTitle,
                color = primaryColor,
                initialValue = duration,
                onDismiss = { showDurationPicker = false },
                onConfirm = { value ->
                    form = form.withDuration(value)
                    showDurationPicker = false
                }
            )
        }
    }
}
