/*
 * Hosts the induction sign-up in Compose, with three activity-scoped view models: the form, the
 * phone prefixes and the access controller. setContent collects the form state and keeps its
 * dialog and visibility flags in rememberSaveable, so they survive recreation. A chosen country is
 * fed into the form, and the activity finishes as soon as the access controller reports a
 * selection. signedUp switches the Scaffold body from the form to a welcome screen whose action
 * calls AccessController.select. The birth date and country dialogs are drawn after the Scaffold,
 * and each is driven by its own flag.
 */
package com.zalnerix.inductionassistant.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavActionHandler
import app.lifecycle.LifecycleEffects
import app.profile.screen.LaunchOnReceiverLambda
import app.profile.screen.ScreenContentLambda
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import induction.AccessController
import induction.CountryPhoneCode
import induction.InductionAssistantViewModel
import java.time.Instant
import java.time.ZoneOffset
import phoneprefix.PhonePrefixViewModel

/**
 * The induction assistant, opened with its configuration (inductionConfigData; a new one is the default start): the
 * sign-up form (ScreenContentLambda 0) with its birth date and country pickers, then the selection screen it leads to.
 */
class InductionAssistantActivity : BaseActivity() {
    private val form: InductionAssistantViewModel by viewModels()
    private val prefixes: PhonePrefixViewModel by viewModels()
    private val access: AccessController by viewModels()

    /**
     * Read lazily from the intent. A missing extra gives null and falls back to a new default
     * config; an extra of another type makes the cast throw.
     */
    val configData by lazy { intent.getSerializableExtra("inductionConfigData") as InductionAssistantConfigData? ?: InductionAssistantConfigData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state = form.uiState.collectAsState()
            // The flags are typed Any? and tested with == true further down, so only a Boolean
            // true opens a dialog.
            val dateDialog = rememberSaveable { mutableStateOf<Any?>(false) }
            val countryPicker = rememberSaveable { mutableStateOf<Any?>(false) }
            val passwordVisible = rememberSaveable { mutableStateOf<Any?>(false) }
            val repeatVisible = rememberSaveable { mutableStateOf<Any?>(false) }
            // Saved across recreation, so a rotated screen stays on the welcome step once sign-up
            // is done.
            val signedUp = rememberSaveable { mutableStateOf(false) }
            LifecycleEffects.onLifecycleEvent(NavActionHandler(prefixes, this, 5), currentComposer, 0)
            val country by prefixes.selected.collectAsState()
            // Keyed on the country, so the effect reruns only when the choice changes. A null
            // choice leaves the form alone, and a chosen entry reaches the form as
            // CountryPhoneCode(prefix, name).
            LaunchedEffect(country) { country?.let { form.onCountryChange(CountryPhoneCode(it.prefix, it.name)) } }
            val selection by access.selection.collectAsState()
            // Keyed on the selection: the first non-null value closes the activity.
            LaunchedEffect(selection) { if (selection != null) finish() }
            Scaffold(topBar = { Text(stringResource(R.string.induction_assistant_title), Modifier.padding(16.dp)) }) { padding ->
                if (!signedUp.value) {
                    // The callback passed here sets signedUp, which switches this branch to the
                    // welcome screen on the next recomposition.
                    ScreenContentLambda(form, state, dateDialog, countryPicker, passwordVisible, repeatVisible, { signedUp.value = true }, 0)(padding, currentComposer, 0)
                } else {
                    Column(Modifier.padding(padding)) {
                        // The welcome text is filled with the form's firstName, and the action is
                        // bound to access's select(Int, String).
                        ScreenContentLambda(
                            stringResource(R.string.induction_welcome, state.value.form.firstName), null, null, null, null, stringResource(R.string.induction_start),
                            LaunchOnReceiverLambda(2, access, AccessController::class.java, "select", "select(ILjava/lang/String;)V", 0), 1,
                        )(null, currentComposer, 0)
                    }
                }
            }
            // Drawn inside setContent after the Scaffold, so each dialog shows over the screen
            // while its flag holds true.
            if (dateDialog.value == true) BirthDateDialog(dateDialog)
            if (countryPicker.value == true) CountryPicker(countryPicker)
        }
    }

    /** The birth date, typed or picked; Accept hands it to the form as yyyy-MM-dd. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BirthDateDialog(shown: MutableState<Any?>) {
        // The picker opens in Input mode, so the date is typed first.
        val picker = rememberDatePickerState(initialDisplayMode = DisplayMode.Input)
        // Dismissing the dialog closes it without touching the form's date.
        DatePickerDialog({ shown.value = false }, {
            TextButton({
                // The picker reports midnight UTC of the chosen day, so converting at UTC keeps
                // that same date; for example, 0 ms gives 1970-01-01. With no date picked, only
                // the dialog closes.
                picker.selectedDateMillis?.let { form.onDateChange(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString()) }
                shown.value = false
            }) { Text(stringResource(R.string.accept)) }
        }) { DatePicker(picker) }
    }

    /** The countries of prefix.json; a tap chooses one (NavActionHandler 4), which closes the picker. */
    @Composable
    private fun CountryPicker(shown: MutableState<Any?>) {
        // Collected here, so the list redraws whenever the prefix list changes.
        val codes by prefixes.prefixes.collectAsState()
        // The confirm slot is empty, so the picker closes only on dismiss or on a tap on a
        // country.
        AlertDialog({ shown.value = false }, {}, text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Each row reads prefix then name, and a tap hands that entry to NavActionHandler
                // kind 4 together with the shown flag.
                for (code in codes) Text("${code.prefix} ${code.name}", Modifier.fillMaxWidth().clickable { NavActionHandler(prefixes, 4, shown)(code) }.padding(8.dp))
            }
        })
    }
}
