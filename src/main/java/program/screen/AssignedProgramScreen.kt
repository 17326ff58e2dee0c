/*
 * Shows an assigned program in a Scaffold, getting the view model from Koin with idProgram and
 * isAssigned as parameters unless a caller passes one in. It collects two state flows from the
 * view model implementation, reads the profile id and birthday, and hands these to the bottom bar
 * and the content. Four warning dialogs follow: three are shown by flags in the collected state
 * and one by a local offline flag, and their buttons call back into the view model. When the state
 * reports isInactiveLive the screen navigates back.
 */
package program.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

import components.DialogWarningLog

import dialog.WarningLog

import effects.ProgramWorkoutCallbacks

import kotlinx.coroutines.flow.asStateFlow

import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

import viewmodels.AssignedProgramState
import viewmodels.AssignedProgramViewModel
import viewmodels.AssignedProgramViewModelImpl

@Composable
fun ShowProgramScreen(
    idProgram: String,
    isAssigned: Boolean,
    showBottomBarActions: Boolean,
    onBackPressed: () -> Unit,
    onClickEvent: (workoutState: WorkoutState, idProgram: String) -> Unit,
    onClickInWorkout: (idWorkoutIndex: IdWorkoutIndex, workoutState: WorkoutState) -> Unit,
    onAssinedProgramScreen: (AssignedProgramState) -> Unit,
    viewModel: AssignedProgramViewModel = getViewModel(parameters = { parametersOf(idProgram, isAssigned) })
) {
    // The cast requires the view model to be an AssignedProgramViewModelImpl, because the two
    // flows below are read from it; any other implementation passed as viewModel throws
    // ClassCastException here.
    val viewState = viewModel as AssignedProgramViewModelImpl
    // collectAsState recomposes the screen whenever this flow emits; the collected
    // AssignedProgramState drives the first three dialogs and the back navigation below.
    val showWarningOldestLog by viewState.showWarningOldestLog.asStateFlow().collectAsState()
    val isWarningConfirmed by viewState.showWarningTooManyLogs.asStateFlow().collectAsState()
    // Profile id and birthday are read directly during composition and passed to both the bottom
    // bar and the content.
    val idProfile = viewModel.profileProvider.getIdProfile()
    val birthday = viewModel.profileProvider.getBirthDay()
    // remember keeps this flag across recompositions; nothing in this function sets it to true,
    // but the bottom bar receives the MutableState itself rather than its value.
    val showOfflineDialog = remember { mutableStateOf(false) }

    Scaffold(
        bottomBar = {
            ProgramBottomBar(showBottomBarActions, idProfile, birthday, showWarningOldestLog, showOfflineDialog, viewModel)
        }
    ) { padding ->
        ProgramContent(
            padding,
            viewModel,
            onBackPressed,
            idProfile,
            onClickEvent,
            idProgram,
            onClickInWorkout,
            showWarningOldestLog,
            isWarningConfirmed
        )
    }

    // #region Dialogs

    DialogWarningLog(
        show = showWarningOldestLog.oldestLog.activity,
        warningLog = WarningLog(
            title = stringResource(2131952638),
            message = stringResource(2131952455),
            description = stringResource(2131952456),
            button = stringResource(2131951723),
            onClick = {
                viewModel.restoreSuperset()
                onAssinedProgramScreen(showWarningOldestLog)
            }
        ),
        levelResultScreen = LevelResultScreen.SUCCESS
    )

    // The primary button removes the log; the secondary one calls restoreWarningTooMuchRecords
    // instead.
    DialogWarningLog(
        show = showWarningOldestLog.showWarningTooMuchRecords,
        warningLog = WarningLog(
            title = stringResource(2131953669),
            message = stringResource(2131952428),
            description = stringResource(2131952429),
            button = stringResource(2131951786),
            secondaryButton = stringResource(2131951731),
            onClick = { viewModel.removeLog() },
            onSecondaryClick = { viewModel.restoreWarningTooMuchRecords() }
        ),
        levelResultScreen = LevelResultScreen.WARNING
    )

    DialogWarningLog(
        show = showWarningOldestLog.showError,
        warningLog = WarningLog(
            title = stringResource(2131953181),
            message = stringResource(2131953488),
            description = stringResource(2131952246),
            note = stringResource(2131952249),
            button = stringResource(2131951777),
            onClick = { viewModel.hideError() }
        ),
        levelResultScreen = LevelResultScreen.ERROR
    )

    // Both buttons close the dialog by clearing the local flag; only the primary one also retries
    // by calling loadProgram with the same idProgram.
    DialogWarningLog(
        show = showOfflineDialog.value,
        warningLog = WarningLog(
            title = stringResource(2131953669),
            message = stringResource(2131953096),
            description = stringResource(2131953095),
            button = stringResource(2131951786),
            secondaryButton = stringResource(2131951731),
            onClick = {
                showOfflineDialog.value = false
                viewModel.loadProgram(idProgram)
            },
            onSecondaryClick = { showOfflineDialog.value = false }
        ),
        levelResultScreen = LevelResultScreen.WARNING
    )

    //#endregion

    if (showWarningOldestLog.isInactiveLive) {
        // Clears the warning before navigating back. This runs in an effect, so it runs once each
        // time isInactiveLive becomes true.
        LaunchedEffect(Unit) {
            viewModel.restoreWarningTooMuchRecords()
            onBackPressed.invoke()
        }
    }

    // The refresh lambda is handed to ProgramWorkoutCallbacks, which decides when it runs.
    ProgramWorkoutCallbacks { viewModel.refresh() }
}
