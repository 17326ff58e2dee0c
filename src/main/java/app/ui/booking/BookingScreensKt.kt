/*
 * Provides Compose building blocks for a booking flow, plus Android, Google sign-in and Firebase
 * helper functions. guestBookingScreen collects GuestBookingViewModel state and passes it to
 * bookingContent. bookingContent switches between a filterable guest list and two text fields
 * according to GuestMode, and it sends every user input back through callbacks. reservationScreen
 * drives selectableCard with a locally held comment string and places a confirmation dialog and an
 * error overlay over it, all controlled by CommentViewModel state. weekSchedule and
 * datePickerField connect WeekScheduleViewModel to a week row and a platform date dialog, while
 * the remaining top-level functions are stateless utilities for parcelables, theme attributes,
 * sign-in scopes, resource lookup and array-based value mapping.
 */
@file:JvmName("BookingScreensKt")

package app.ui.booking

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.assistant.AssistantHeaderView
import app.ui.assistant.HeaderAssistantConfig
import app.ui.chart.ChartData
import app.ui.chart.bindChartData
import app.ui.chart.buildChartView
import app.ui.comments.CommentViewModel
import app.ui.components.BackTopBar
import app.ui.components.BaseButton
import app.ui.components.BottomSheetHandle
import app.ui.components.CommentBottomBar
import app.ui.components.CommentInputContent
import app.ui.components.ConfirmationDialog
import app.ui.components.FormTextField
import app.ui.components.GuestItem
import app.ui.components.LevelResultConfig
import app.ui.components.LevelResultOverlay
import app.ui.components.LoadingIndicator
import app.ui.components.OnScreenLoad
import app.ui.components.OptionSelector
import app.ui.components.SecondaryActionButton
import app.ui.components.WeekDaysRow
import app.ui.form.FormFieldReference
import app.ui.guest.Guest
import app.ui.guest.GuestBookingViewModel
import app.ui.guest.GuestMode
import app.ui.theme.AppTheme
import app.ui.theme.infoTextStyle
import app.ui.theme.labelTextStyle
import app.ui.theme.subtitleTextStyle
import app.ui.theme.titleTextStyle
import app.ui.week.Resource
import app.ui.week.WeekScheduleViewModel
import app.util.ResourceLookup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

val sequence = intArrayOf(1, 2, 3, 4)


/**
 * Lays out a bottom-sheet style panel that keeps no state of its own: every value arrives as a
 * parameter and every change leaves through a callback. While showLoadingMask is true, only a
 * fixed 350dp loading box is shown, which hides the mode selector, the input area and both
 * buttons.
 */
@Composable
fun bookingContent(
    modifier: Modifier = Modifier,
    screenTitle: String?,
    guideText: String,
    listWeekResources: List<Guest>,
    daysInfoSelected: Set<String>,
    onSendSelectedDay: (String) -> Unit,
    listIconInfo: List<Pair<String, Boolean>>,
    screenStatus: GuestMode,
    onSendLevelInfo: (Int) -> Unit,
    sharedResourceList: Color,
    resourceName: Color,
    showLoadingMask: Boolean,
    singleDayUserScope: String,
    onFirstFieldChange: (String) -> Unit,
    authString: String,
    onSecondFieldChange: (String) -> Unit,
    onClickToLaunch: () -> Unit,
    onCancelButton: () -> Unit,
) {
    // Only the top two corners are rounded, and the clip is applied before the background so the
    // colour follows that shape.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(colorResource(2131100401))
    ) {
        BottomSheetHandle()
        Spacer(modifier = Modifier.height(16.dp))
        // A non-blank screenTitle selects the formatted title resource with the title inserted
        // into it; a null, empty or whitespace-only title falls back to the plain resource.
        Material3Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = if (!screenTitle.isNullOrBlank()) {
                stringResource(2131952515, screenTitle)
            } else {
                stringResource(2131952514)
            },
            textAlign = TextAlign.Center,
            style = titleTextStyle()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Material3Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(2131952947),
            textAlign = TextAlign.Center,
            style = subtitleTextStyle()
        )
        Spacer(modifier = Modifier.height(16.dp))
        if (showLoadingMask) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp)
            ) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = sharedResourceList
                )
            }
        } else {
            // selectedIndex is the enum ordinal of screenStatus, so the order of listIconInfo must
            // follow the declaration order of GuestMode, or the highlighted option will not match
            // the content shown below it.
            OptionSelector(
                items = listIconInfo,
                selectedIndex = screenStatus.ordinal,
                color = sharedResourceList,
                onSelect = onSendLevelInfo
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The when is exhaustive over GuestMode, so adding a mode needs a new branch here and
            // another in the isEnabled calculation below.
            when (screenStatus) {
                GuestMode.EXISTING -> {
                    guestList(
                        guestSearch = guideText,
                        guestList = listWeekResources,
                        guestBooked = daysInfoSelected,
                        onClickGuest = onSendSelectedDay,
                        guestName = sharedResourceList
                    )
                }

                GuestMode.NEW -> {
                    twoInputFields(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value1 = singleDayUserScope,
                        onFirstChange = onFirstFieldChange,
                        value2 = authString,
                        onSecondChange = onSecondFieldChange
                    )
                }
            }

            primaryActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp),
                textButton = stringResource(2131951702),
                isEnabled = when (screenStatus) {
                    GuestMode.EXISTING -> !guideText.isBlank()
                    GuestMode.NEW -> !singleDayUserScope.isBlank() && !authString.isBlank()
                },
                backgroundColorEnabled = sharedResourceList,
                textColorEnabled = resourceName,
                onClickButton = onClickToLaunch
            )
            SecondaryActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                textButton = stringResource(2131951692),
                isEnabled = true,
                color = sharedResourceList,
                onClickButton = onCancelButton
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }

}


/**
 * Stacks two FormTextFields in a rounded card with 8dp of space above and below. The first field
 * shows the Next IME action and the second shows Done.
 */
@Composable
fun twoInputFields(
    modifier: Modifier = Modifier,
    value1: String,
    onFirstChange: (String) -> Unit,
    value2: String,
    onSecondChange: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(2131099831))
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        FormTextField(
            value = value1,
            onValueChange = onFirstChange,
            label = stringResource(2131953097),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        FormTextField(
            value = value2,
            onValueChange = onSecondChange,
            label = stringResource(2131952963),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

}

/**
 * Builds a full-screen Scaffold for entering a comment. The same value feeds both the input body
 * and the bottom bar, and the bar's send action calls onSendClick. The keyboard controller and
 * focus manager are read here from composition locals and passed down to CommentInputContent.
 */
@Composable
fun selectableCard(
    onBack: () -> Unit,
    value: String,
    buttonColor: Color,
    textColor: Color,
    onSendClick: () -> Unit,
    onValueChange: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(onBack = onBack) },
        bottomBar = {
            CommentBottomBar(
                value = value,
                buttonColor = buttonColor,
                textColor = textColor,
                onSendClick = onSendClick
            )
        },
        content = { _ ->
            CommentInputContent(
                value = value,
                onValueChange = onValueChange,
                keyboardController = keyboardController,
                focusManager = focusManager
            )
        }
    )

}

/**
 * Renders a week selector backed by WeekScheduleViewModel, whose default instance comes from Koin
 * with isCurrentWeek as its parameter. Every user action goes to the view model together with
 * onSendSelectedDay, so the view model decides when the caller is notified and with which string.
 */
@Composable
fun weekSchedule(
    modifier: Modifier = Modifier,
    isCurrentWeek: Boolean,
    weekScheduleViewModel: WeekScheduleViewModel = koinViewModel(parameters = { parametersOf(isCurrentWeek) }),
    headerLabelTextColorLong: Color,
    backgroundColorRes: Int,
    changeWeekEnabled: Boolean = false,
    listWeekResources: List<Resource>,
    onSendSelectedDay: (String) -> Unit,
    showSingleClassCalendarButton: Boolean = false
) {
    // uiState is collected as Compose state, so each emission recomposes the date field and the
    // week row with the new currentDate, weekDays and selectedDay.
    val viewModelState by weekScheduleViewModel.uiState.collectAsState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(backgroundColorRes)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The month and year field appears only when week changing is enabled;
        // showSingleClassCalendarButton is passed on as its showDatePicker flag.
        if (changeWeekEnabled) {
            datePickerField(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                textColorLong = headerLabelTextColorLong,
                currentValue = viewModelState.currentDate,
                onSendValueChange = { year, month, dayOfMonth ->
                    weekScheduleViewModel.onDateSelected(year, month, dayOfMonth, onSendSelectedDay)
                },
                showDatePicker = showSingleClassCalendarButton
            )
        }

        WeekDaysRow(
            backgroundColorRes = backgroundColorRes,
            textColor = headerLabelTextColorLong,
            weekDays = viewModelState.weekDays,
            selectedDay = viewModelState.selectedDay,
            listWeekResources = listWeekResources,
            onSelectDay = { day -> weekScheduleViewModel.onSelectDay(day, onSendSelectedDay) },
            onPreviousWeek = { weekScheduleViewModel.onChangeWeek(false, onSendSelectedDay) },
            onNextWeek = { weekScheduleViewModel.onChangeWeek(true, onSendSelectedDay) }
        )
    }
}

@Composable
fun appThemeWrapper(content: @Composable () -> Unit) {
    AppTheme {
        content()
    }
}

/**
 * When the button is disabled, the passed colours are ignored and fixed resource colours are used
 * instead. The caller's modifier always has fillMaxWidth appended.
 */
@Composable
fun primaryActionButton(
    textButton: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    backgroundColorEnabled: Color,
    textColorEnabled: Color,
    onClickButton: () -> Unit
) {
    val backgroundColor = if (isEnabled) backgroundColorEnabled else colorResource(2131099767)
    val textColor = if (isEnabled) textColorEnabled else colorResource(2131100389)
    BaseButton(
        textButton = textButton,
        isEnabled = isEnabled,
        modifier = modifier.fillMaxWidth(),
        backgroundColor = backgroundColor,
        textColor = textColor,
        onClickButton = onClickButton
    )
}

/**
 * Shows a tinted 16dp icon beside a label that sits above an info line. The icon has a null
 * content description, so accessibility services read only the two texts.
 */
@Composable
fun iconInfoRow(
    modifier: Modifier = Modifier,
    label: String,
    icon: Painter,
    info: String,
    textColor: Color
) {
    Column(modifier = modifier) {
        Row {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(top = 1.dp)
                    .size(16.dp),
                tint = textColor
            )
            Column {
                Text(
                    text = label,
                    style = labelTextStyle()
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = info,
                    style = infoTextStyle()
                )
            }
        }
        Spacer(modifier = Modifier.height(2.dp))
    }
}

@Composable
fun headerAssistant(
    headerAssistantConfig: HeaderAssistantConfig
) {
    // The factory creates the AssistantHeaderView once, and update binds headerAssistantConfig to
    // that same instance after creation and again on later recompositions.
    AndroidView(
        factory = { context -> AssistantHeaderView(context) },
        update = { view -> view.bind(headerAssistantConfig) }
    )
}

/**
 * Shows the month and year of currentValue in a clickable bordered field and opens a platform
 * DatePickerDialog when the field is tapped. The dialog's lifetime is tied to openDialog: setting
 * it to true adds the DisposableEffect that shows the dialog. Setting it to false, from the pick
 * or cancel listener, removes the effect, and its onDispose then dismisses the dialog.
 */
@Composable
fun datePickerField(
    modifier: Modifier = Modifier,
    textColorLong: Color,
    currentValue: Long,
    onSendValueChange: (Int, Int, Int) -> Unit,
    showDatePicker: Boolean = false
) {
    // remember keeps the open flag across recompositions. The calendar below is rebuilt from
    // currentValue on every recomposition, so both the label and the dialog's starting date follow
    // the latest value.
    var openDialog = remember { mutableStateOf(false) }
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = currentValue

    Row(
        modifier = modifier
            .border(width = 1.dp, color = colorResource(2131099853), shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .clickable { openDialog.value = true },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231013),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 8.dp),
            tint = colorResource(2131099726)
        )
        // Calendar.MONTH is zero-based, which matches the indexing of DateFormatSymbols.months for
        // the default locale.
        val titleMonthString = DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)]
        val titleYear = calendar.get(Calendar.YEAR)
        // Month names may come in lower case; only the first letter is capitalised.
        val dateTitle = String.format("%s, %s", titleMonthString, titleYear).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        Text(
            text = dateTitle,
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 10.dp),
            style = TextStyle().copy(
                color = colorResource(2131099725),
                fontSize = dimensionResource(2131165924).value.sp,
                letterSpacing = 0.15.sp
            )
        )

        // When showDatePicker is true, a small progress indicator in textColorLong is drawn after
        // the title inside the same row.
        if (showDatePicker) {
            Box(modifier = modifier) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                        .align(Alignment.Center),
                    color = textColorLong,
                    strokeWidth = 2.dp
                )
            }
        }
    }

    // LocalContext is read only while the dialog should be open. Because the effect key is Unit,
    // the dialog is built once per opening, using the date that is current at that moment.
    if (openDialog.value) {
        val context = LocalContext.current
        DisposableEffect(Unit) {
            val datePickerDialog = DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    onSendValueChange(year, month, dayOfMonth)
                    // Resetting the flag removes the effect, so onDispose dismisses the dialog;
                    // the cancel listener below does the same when the dialog is cancelled with
                    // back or an outside tap.
                    openDialog.value = false
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            datePickerDialog.setOnCancelListener {
                openDialog.value = false
            }
            datePickerDialog.show()
            // Dismissing on dispose also closes the dialog if this composable leaves the
            // composition while the dialog is still open.
            onDispose { datePickerDialog.dismiss() }
        }
    }
}

@Composable
fun chartSection(
    modifier: Modifier = Modifier,
    chartData: ChartData
) {
    // Embeds a chart view at full width and 270dp high. buildChartView receives the initial data,
    // and bindChartData applies the current chartData whenever update runs.
    AndroidView(
        factory = { context -> buildChartView(context, chartData) },
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .height(height = 270.dp),
        update = { view -> bindChartData(view, chartData) }
    )
}

/**
 * Filters guests and lists them in a LazyColumn capped at 300dp. A guest matches when its name
 * contains guestSearch, ignoring case, or when its id equals guestSearch exactly. An empty search
 * matches every guest, because every string contains the empty string; for example, "AB" keeps any
 * name containing "ab", while an id matches only in full. Booked state is a set lookup by id, and
 * a click passes the guest's id rather than its name.
 */
@Composable
fun guestList(
    guestSearch: String,
    guestList: List<Guest>,
    guestBooked: Set<String>,
    onClickGuest: (String) -> Unit,
    guestName: Color
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .heightIn(max = 300.dp),
        content = {
            items(guestList.filter {
                it.name.contains(
                    guestSearch,
                    ignoreCase = true
                ) || it.id == guestSearch
            }) { item ->
                GuestItem(
                    guest = item,
                    isBooked = guestBooked.contains(element = item.id),
                    color = guestName,
                    onClick = { onClickGuest(item.id) }
                )
            }
        })
}

/**
 * Comment entry screen driven by CommentViewModel. The text lives in a remembered local string
 * rather than in the view model; it is passed to onSendClick on send and to sendComment when the
 * user confirms. The confirmation dialog and error overlay are composed whatever the loading state
 * is, and their visibility depends only on showConfirmAlert and showError.
 */
@Composable
fun reservationScreen(
    reservationScreenViewModel: CommentViewModel = koinViewModel(),
    sharedResourceList: Color,
    resourceName: Color,
    onBack: () -> Unit,
    onSendSuccess: (String) -> Unit,
) {
    val uiState by reservationScreenViewModel.uiState.collectAsState()
    // The comment survives recomposition, but it is lost when this composable leaves composition,
    // because it is held with remember rather than saved state.
    var comments by remember { mutableStateOf("") }

    if (uiState.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(color = sharedResourceList)
        }
    } else {
        selectableCard(
            onBack = onBack,
            value = comments,
            buttonColor = sharedResourceList,
            textColor = resourceName,
            onSendClick = { reservationScreenViewModel.onSendClick(comments) },
            onValueChange = { comments = it }
        )
    }

    // dismissText is empty and onDismiss does nothing, so confirm is the only action wired here;
    // it sends the current comment and hands onSendSuccess to the view model.
    ConfirmationDialog(
        show = uiState.showConfirmAlert,
        title = stringResource(2131952478),
        message = stringResource(2131952477),
        confirmText = stringResource(2131951672),
        dismissText = "",
        color = sharedResourceList,
        onConfirm = { reservationScreenViewModel.sendComment(comments, onSendSuccess) },
        onDismiss = {}
    )

    // The overlay's button calls dismissError, and showing or hiding the overlay depends entirely
    // on the view model updating showError.
    LevelResultOverlay(
        show = uiState.showError,
        config = LevelResultConfig(
            headerText = stringResource(2131953181),
            titleText = stringResource(2131953488),
            messageText = stringResource(2131952838),
            buttonText = stringResource(2131951777),
            onButtonClick = { reservationScreenViewModel.dismissError() }
        ),
        screen = LevelResultScreen.ERROR
    )
}

/**
 * Connects GuestBookingViewModel state to bookingContent and handles one-shot events from that
 * state. The first mode option is enabled only when guestList is non-empty, and the second is
 * always enabled.
 */
@Composable
fun guestBookingScreen(
    modifier: Modifier = Modifier,
    screenTitle: String? = null,
    guestList: List<Guest>,
    guestBooked: Set<String>,
    onClickGuest: (String) -> Unit,
    onCancelButton: () -> Unit,
    guestBookingViewModel: GuestBookingViewModel = koinViewModel()
) {
    val uiState by guestBookingViewModel.uiState.collectAsState()
    val levelsOptionsList = listOf(
        Pair(stringResource(2131953082), guestList.isNotEmpty()),
        Pair(stringResource(2131953104), true),
    )
    val context = LocalContext.current
    val appColors = guestBookingViewModel.appColors

    bookingContent(
        modifier = modifier,
        screenTitle = screenTitle,
        guideText = uiState.guestSearch,
        listWeekResources = guestList,
        daysInfoSelected = guestBooked,
        onSendSelectedDay = FormFieldReference(0, guestBookingViewModel)::invoke,
        listIconInfo = levelsOptionsList,
        screenStatus = uiState.selectedMode,
        onSendLevelInfo = FormFieldReference(1, guestBookingViewModel)::invoke,
        sharedResourceList = appColors.primaryColor(),
        resourceName = appColors.secondaryColor(),
        showLoadingMask = uiState.isLoading,
        singleDayUserScope = uiState.firstFieldValue,
        onFirstFieldChange = FormFieldReference(2, guestBookingViewModel)::invoke,
        authString = uiState.secondFieldValue,
        onSecondFieldChange = FormFieldReference(3, guestBookingViewModel)::invoke,
        onClickToLaunch = { guestBookingViewModel.onAcceptClick(uiState, onClickGuest) },
        onCancelButton = onCancelButton
    )

    // Event handling runs directly in composition, so the toast would appear again on every
    // recomposition while the flag stays true; clearEvents is called straight after showing it.
    if (uiState.errorServerResponseOk) {
        Toast.makeText(context, 2131952839, Toast.LENGTH_SHORT).show()
        guestBookingViewModel.clearEvents()
    }

    // A non-blank reload value is passed to onClickGuest as a guest id and then cleared the same
    // way; the !! relies on the isNullOrBlank check on the line above.
    if (!uiState.userScopeSearchReload.isNullOrBlank()) {
        onClickGuest(uiState.userScopeSearchReload!!)
        guestBookingViewModel.clearEvents()
    }

    // The lambda given to OnScreenLoad tells the view model that the screen has loaded.
    OnScreenLoad { guestBookingViewModel.onScreenLoaded() }

}


fun createGuestComponent(participationId: String, guestUserScope: String): Component<*> {
    // Builds a Firebase component that adds a fixed LibraryVersion to the set of LibraryVersion
    // values, using participationId as the library name and guestUserScope as its version.
    return Component.intoSet(LibraryVersion.create(participationId, guestUserScope), LibraryVersion::class.java)
}

fun createGuestComponentWithContext(
    participationId: String,
    versionExtractor: LibraryVersionComponent.VersionExtractor<Context>
): Component<*> {
    // Unlike createGuestComponent, this component works out the version when it is instantiated.
    // It declares a required Context dependency, and its factory takes that Context from the
    // container and passes it to versionExtractor.
    return Component.intoSetBuilder(LibraryVersion::class.java)
        .add(Dependency.required(Context::class.java))
        .factory { container ->
            LibraryVersion.create(participationId, versionExtractor.extract(container.get(Context::class.java)))
        }
        .build()
}

/**
 * Gets the last signed in account.
 *
 * @param context the current Android context
 */
fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
    // Returns null when no account is signed in on this device.
    return GoogleSignIn.getLastSignedInAccount(context)
}


/**
 * From API 33 the typed getParcelable overload, which checks the class, is used. Below that, the
 * deprecated untyped call runs and cls is not consulted, so the result is only cast to T.
 */
fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, cls: Class<T>): T? {
    if (Build.VERSION.SDK_INT >= 33) {
        return bundle.getParcelable(key, cls)
    }
    @Suppress("DEPRECATION") return bundle.getParcelable(key)
}

fun <T : Parcelable> Intent.getParcelableExtraCompat(name: String, clazz: Class<T>): T? {
    // Follows the same API 33 split as getParcelableCompat; on older versions clazz is not used.
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION") getParcelableExtra(name)
    }
}

fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(name: String, clazz: Class<T>): ArrayList<T>? {
    // Follows the same API 33 split for array lists; on older versions the element class is not
    // checked.
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableArrayListExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION") getParcelableArrayListExtra(name)
    }
}

/**
 * Returns whether the account has been granted all scopes implied by the provided options extension.
 */
fun hasGrantedScopes(
    account: GoogleSignInAccount?,
    googleSignInOptionsExtension: GoogleSignInOptionsExtension?
): Boolean {
    // A null extension throws before account is examined, so a null account paired with a null
    // extension throws instead of returning false.
    googleSignInOptionsExtension ?: throw NullPointerException(
        "Please provide a non-null GoogleSignInOptionsExtension"
    )
    val extensionScopes: List<Scope> = googleSignInOptionsExtension!!.impliedScopes
    val scopes = extensionScopes.toTypedArray<Scope>()
    // A null account is treated as having no grants. Otherwise, every implied scope must appear in
    // grantedScopes, so an extension with no implied scopes returns true for any non-null account.
    return if (account == null) {
        false
    } else {
        val requestedScopes = HashSet<Scope>()
        Collections.addAll(requestedScopes, *scopes)
        account.grantedScopes.containsAll(requestedScopes)
    }
}

/** Returns whether an [EditText] has an inputType set.  */
fun hasInputType(editText: EditText): Boolean {
    // TYPE_NULL is zero, so any non-zero inputType counts as set.
    return editText.inputType != InputType.TYPE_NULL
}

fun resolveThemeAttribute(context: Context, @AttrRes attributeResId: Int): TypedValue? {
    val typedValue = TypedValue()
    // Passing true for resolveRefs follows attribute references to the final value. A false result
    // means the theme supplies no value for the attribute, and null is returned.
    return if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
        typedValue
    } else null
}

fun resolveThemeAttributeOrThrow(@AttrRes attributeResId: Int, context: Context, componentName: String): TypedValue {
    val result = resolveThemeAttribute(context, attributeResId)
    if (result != null) {
        return result
    }
    // The message names the component and gives the attribute's full resource name, which
    // getResourceName looks up from the id.
    throw IllegalArgumentException(
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName,
            context.resources.getResourceName(attributeResId)
        )
    )
}

/** Reads the "google_app_id" string resource, from the given package or the app's default one.  */
fun getGoogleAppId(context: Context, prefix: String?): String? {
    Preconditions.checkNotNull(context)
    return ResourceLookup.getStringByName(
        context.resources,
        "google_app_id",
        if (TextUtils.isEmpty(prefix)) ResourceLookup.getResourcePackageName(context) else prefix
    )
}

/**
 * Looks up input in inputSet and returns the entry at the same index in mappedSet. Only the first
 * min(inputSet.size, mappedSet.size) positions are searched, and the first match wins; a null
 * input matches a null entry, and no match returns null. For example, input "b" with inputSet
 * ["a","b","b"] and mappedSet ["x","y"] returns "y", and the third "b" is never reached.
 */
fun findMappedValue(input: String?, inputSet: Array<String?>, mappedSet: Array<String?>): String? {
    val length = inputSet.size.coerceAtMost(mappedSet.size)
    for (i in 0 until length) {
        val mapInput = inputSet[i]
        val isMatch = (input == null && mapInput == null) ||
                (input != null && input == mapInput)
        if (isMatch) {
            return mappedSet[i]
        }
    }
    return null
}
