package app.ui3

import alerts.AlertMessageDialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import assignment.WorkoutAssignmentViewModel
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import dialogmodel.DialogContent
import dialogmodel.DialogType
import dialogs.ConfirmDialog
import dialogs.TextInputDialog
import dialogstate.NoteDialogState
import dialogstate.TextInputDialogState
import effects.OnResumeEffect
import inputs.NoteInputDialog
import kotlinx.coroutines.launch
import loading.LoadingOverlay
import org.koin.androidx.compose.getViewModel
import results.LevelResultDialog
import seeworkout.SeeWorkoutViewModel
import sheets.LevelResultSheet
import sheets.ShareWorkoutDialog
import workoutui.SelectedWorkoutItem
import workoutui.WorkoutSheetState

object AppUtils {

    /**
     * Hosts the workout view inside a modal bottom sheet and stacks every dialog of the screen
     * above it. Each dialog's visibility comes from view model state or a local remembered flag.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SeeWorkoutScreen(
        seeWorkoutViewModel: SeeWorkoutViewModel,
        onBackPressed: (Boolean) -> Unit,
        enableEdition: Boolean,
        isFirstLoading: Boolean,
        simpleCard: Boolean,
        openAddOrReplaceExercise: (CoreWorkout?) -> Unit,
        openAddOrReplaceExerciseInSuperSet: (CoreWorkout?, SuperSerie) -> Unit,
        openShowExercise: (CoreWorkout, Int, Int) -> Unit,
        openSaveToMyWorkouts: (List<CoreWorkout>) -> Unit,
        openReorderWorkout: (CoreWorkout) -> Unit,
        openReorderSuperSerie: (SuperSerie) -> Unit,
        onCloneLoad: (WorkoutDataSource, Boolean) -> Unit,
        onClickReadQR: () -> Unit,
        onClickNavToWorkoutAssigned: (String) -> Unit,
        viewModel: WorkoutAssignmentViewModel = getViewModel()
    ) {
        // collectAsState recomposes this screen each time a flow emits, and every dialog below
        // reads these values for its visibility.
        val loadState = seeWorkoutViewModel.loadState.collectAsState()
        val errorState = seeWorkoutViewModel.errorState.collectAsState()
        val sheetState = viewModel.flagState.collectAsState()

        // With skipHalfExpanded the sheet moves only between Hidden and Expanded, never stopping
        // half open.
        val scaffoldState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        val appTheme = seeWorkoutViewModel.appTheme
        val primaryColor = appTheme.primaryColor()
        val secondaryColor = appTheme.secondaryColor()
        val headerTitle = appTheme.headerTitle()

        // These states use remember, not rememberSaveable. They survive recomposition but reset
        // when the activity is recreated, for example on rotation.
        val notificationMessage = remember { mutableStateOf(WorkoutSheetState()) }
        val manualClosed = remember { mutableStateOf(TextInputDialogState(false)) }
        val showConfirmSaveForFilters = remember { mutableStateOf(NoteDialogState()) }
        val showShare = remember { mutableStateOf(false) }
        val showBottomSheetDescription = remember { mutableStateOf<SelectedWorkoutItem?>(null) }
        val showConfirmDelete = remember { mutableStateOf(false) }
        val showConfirmDeleteSuperSerie = remember { mutableStateOf<SuperSerie?>(null) }
        val showShopBoostWorkout = remember { mutableStateOf(false) }

        val scope = rememberCoroutineScope()

        // Resolved here because stringResource can only be called during composition;
        // WorkoutReadMode gets it as a plain string it can use inside callbacks.
        val titleMessageSomeError = stringResource(2131953545)

        // This is the current Context, passed to the effect collector and the resume handler
        // below.
        val activity = LocalContext.current
        // A new lambda is built on each recomposition. LaunchedEffect keeps the first one, which
        // still only forwards to the same view model.
        val reloadWorkout: () -> Unit = { seeWorkoutViewModel.reloadWorkout() }

        ModalBottomSheetLayout(
            sheetContent = {
                WorkoutScreenBody(
                    isFirstLoading,
                    notificationMessage,
                    loadState,
                    scope,
                    openAddOrReplaceExercise,
                    openReorderWorkout,
                    seeWorkoutViewModel,
                    scaffoldState,
                    manualClosed,
                    showConfirmDeleteSuperSerie,
                    openSaveToMyWorkouts,
                    openShowExercise,
                    showBottomSheetDescription,
                    onCloneLoad,
                    openAddOrReplaceExerciseInSuperSet,
                    openReorderSuperSerie,
                    showConfirmSaveForFilters,
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = scaffoldState
        ) {
            WorkoutReadMode(
                onBackPressed,
                seeWorkoutViewModel,
                primaryColor,
                headerTitle,
                openShowExercise,
                onClickReadQR,
                loadState,
                errorState,
                sheetState,
                showConfirmDeleteSuperSerie,
                scope,
                notificationMessage,
                scaffoldState,
                simpleCard,
                enableEdition,
                isFirstLoading,
                secondaryColor,
                viewModel,
                showConfirmDelete,
                showShare,
                titleMessageSomeError,
                showBottomSheetDescription,
                manualClosed,
                showConfirmSaveForFilters,
                showShopBoostWorkout
            )
        }

        // The dialog is reset to hidden before the rename is sent, so a slow rename never leaves
        // it open.
        TextInputDialog(
            show = manualClosed.value.isVisible,
            isLoading = manualClosed.value.isLoading,
            text = manualClosed.value.text,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onDismiss = { manualClosed.value = TextInputDialogState(false) },
            onConfirm = { name: String ->
                manualClosed.value = TextInputDialogState(false)
                seeWorkoutViewModel.renameWorkout(name)
            }
        )

        // A null note becomes an empty string, because the dialog needs non-null text.
        NoteInputDialog(
            show = showConfirmSaveForFilters.value.isVisible,
            onDismiss = { showConfirmSaveForFilters.value = NoteDialogState() },
            text = showConfirmSaveForFilters.value.text ?: "",
            label = showConfirmSaveForFilters.value.label,
            placeholder = showConfirmSaveForFilters.value.placeholder,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onConfirm = { note: String ->
                showConfirmSaveForFilters.value = NoteDialogState()
                seeWorkoutViewModel.saveNote(note)
            }
        )

        // Visibility comes from loadState alone, and neither callback changes local state, so the
        // dialog stays open until the view model clears showSaveChangesDialog.
        ConfirmDialog(
            show = loadState.value.showSaveChangesDialog,
            title = stringResource(2131952933),
            message = stringResource(2131952664),
            confirmText = stringResource(2131951702),
            cancelText = stringResource(2131951692),
            color = primaryColor,
            onConfirm = { seeWorkoutViewModel.saveChanges() },
            onCancel = { seeWorkoutViewModel.discardChanges() }
        )

        // Load or save error; the loaded message wins over the generic one
        LevelResultDialog(
            show = loadState.value.hasLoadError || errorState.value.hasError || loadState.value.hasSaveError,
            content = DialogContent(
                title = stringResource(2131953181),
                subtitle = stringResource(2131953488),
                message = stringResource(2131952246),
                detail = loadState.value.errorMessage ?: errorState.value.errorMessage ?: stringResource(2131952249),
                firstButtonText = stringResource(2131951777),
                onFirstButton = {
                    seeWorkoutViewModel.clearErrors()
                    if (loadState.value.hasLoadError) onBackPressed(false)
                }
            ),
            screen = LevelResultScreen.ERROR
        )

        // The handlers read errorState.value when clicked, so they receive the state current at
        // that moment. cancelWarning runs in the composition scope, which is cancelled if the
        // screen leaves composition.
        LevelResultDialog(
            show = errorState.value.showWarning,
            content = DialogContent(
                title = stringResource(2131953669),
                subtitle = stringResource(2131952770),
                message = stringResource(2131952771),
                firstButtonText = stringResource(2131951789),
                secondButtonText = stringResource(2131951668),
                onFirstButton = { seeWorkoutViewModel.confirmWarning(errorState.value) },
                onSecondButton = { scope.launch { seeWorkoutViewModel.cancelWarning(errorState.value) } }
            ),
            screen = LevelResultScreen.WARNING
        )

        // Either share choice closes this dialog, opens the share dialog and asks the view model
        // to prepare the matching content. Neutral only closes.
        AlertMessageDialog(
            show = showConfirmDelete.value,
            onDismiss = { showConfirmDelete.value = false },
            title = stringResource(2131953669),
            type = DialogType.WARNING,
            subtitle = stringResource(2131952769),
            message = stringResource(2131953668),
            positiveText = stringResource(2131952436),
            onPositive = {
                showConfirmDelete.value = false
                showShare.value = true
                seeWorkoutViewModel.prepareShareLink()
            },
            negativeText = stringResource(2131952434),
            onNegative = {
                showConfirmDelete.value = false
                showShare.value = true
                seeWorkoutViewModel.prepareShareQr()
            },
            neutralText = stringResource(2131952433),
            onNeutral = { showConfirmDelete.value = false }
        )

        // Each action hides the dialog before calling the view model, so it closes even if the
        // call fails.
        ShareWorkoutDialog(
            show = showShare.value,
            shareInfo = seeWorkoutViewModel.shareInfo,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onShare = { message: String ->
                showShare.value = false
                seeWorkoutViewModel.shareWorkout(message)
            },
            onCopyLink = {
                showShare.value = false
                seeWorkoutViewModel.copyShareLink()
            },
            onCancel = {
                showShare.value = false
                seeWorkoutViewModel.cancelShare()
            }
        )

        // The sheet is shown while an item is selected. Every button and dismiss clear both the
        // item and the super-series, so the next selection never sees a stale super-series.
        LevelResultSheet(
            show = showBottomSheetDescription.value != null,
            content = DialogContent(
                title = stringResource(2131953181),
                subtitle = stringResource(2131953569),
                message = stringResource(2131952573),
                firstButtonText = stringResource(2131952753),
                secondButtonText = stringResource(2131952755),
                thirdButtonText = stringResource(2131952754),
                onFirstButton = {
                    showBottomSheetDescription.value?.let {
                        // Both the selected item and the super-series are read here, before the
                        // resets below; clearing either one first would pass null to the view
                        // model.
                        seeWorkoutViewModel.removeExercise(it, showConfirmDeleteSuperSerie.value)
                    }
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                },
                onSecondButton = {
                    showBottomSheetDescription.value?.let {
                        seeWorkoutViewModel.removeFromSession(it, showConfirmDeleteSuperSerie.value)
                    }
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                },
                onThirdButton = {
                    showBottomSheetDescription.value?.let {
                        seeWorkoutViewModel.removeFromWorkout(it, showConfirmDeleteSuperSerie.value)
                    }
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                },
                dismissible = true,
                onDismiss = {
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                }
            ),
            screen = LevelResultScreen.ERROR
        )

        // Closing the success dialog also resets showShopBoostWorkout.
        LevelResultDialog(
            show = errorState.value.showSuccess,
            content = DialogContent(
                title = stringResource(2131952638),
                subtitle = stringResource(2131953285),
                message = stringResource(2131953289),
                firstButtonText = stringResource(2131951723),
                onFirstButton = {
                    showShopBoostWorkout.value = false
                    seeWorkoutViewModel.dismissSuccess()
                }
            ),
            screen = LevelResultScreen.SUCCESS
        )

        // Closing the save-error dialog also resets showShopBoostWorkout, just as the success
        // dialog does.
        LevelResultDialog(
            show = errorState.value.showSaveError,
            content = DialogContent(
                title = stringResource(2131953181),
                subtitle = stringResource(2131953488),
                message = stringResource(2131953288),
                detail = stringResource(2131953273),
                firstButtonText = stringResource(2131951777),
                onFirstButton = {
                    showShopBoostWorkout.value = false
                    seeWorkoutViewModel.dismissSaveError()
                }
            ),
            screen = LevelResultScreen.ERROR
        )

        // The confirm runs in the composition scope and passes errorState as it stands at the
        // click.
        ConfirmDialog(
            show = errorState.value.showReplaceWorkout,
            title = stringResource(2131952695),
            message = stringResource(2131952694),
            confirmText = stringResource(2131951704).uppercase(),
            cancelText = stringResource(2131951692).uppercase(),
            color = primaryColor,
            onConfirm = { scope.launch { seeWorkoutViewModel.confirmReplaceWorkout(errorState.value) } },
            onCancel = { seeWorkoutViewModel.cancelReplaceWorkout() }
        )

        // Same flow as the workout replacement dialog, but for the session. It has its own flag,
        // so both dialogs can be driven separately.
        ConfirmDialog(
            show = errorState.value.showReplaceSession,
            title = stringResource(2131952695),
            message = stringResource(2131952697),
            confirmText = stringResource(2131951704).uppercase(),
            cancelText = stringResource(2131951692).uppercase(),
            color = primaryColor,
            onConfirm = { scope.launch { seeWorkoutViewModel.confirmReplaceSession(errorState.value) } },
            onCancel = { seeWorkoutViewModel.cancelReplaceSession() }
        )

        // Loading

        LoadingOverlay(isLoading = errorState.value.isLoading, color = primaryColor)

        // This dialog offers only a confirm action, which dismisses it through the view model.
        ConfirmDialog(
            show = errorState.value.showInfoDialog,
            title = stringResource(2131953553),
            message = stringResource(2131953554),
            confirmText = stringResource(2131951672).uppercase(),
            color = primaryColor,
            onConfirm = { seeWorkoutViewModel.dismissInfoDialog() }
        )

        ConfirmDialog(
            show = errorState.value.showNoticeDialog,
            title = stringResource(2131953547),
            message = stringResource(2131952713),
            confirmText = stringResource(2131951672).uppercase(),
            color = primaryColor,
            onConfirm = { seeWorkoutViewModel.dismissNoticeDialog() }
        )

        // assignedDialog pairs visibility (first) with an optional value (second). The dialog is
        // hidden first, and navigation happens only when second is not null.
        AlertMessageDialog(
            show = sheetState.value.assignedDialog.first,
            onDismiss = { viewModel.hideAssignedDialog() },
            title = stringResource(2131952638),
            type = DialogType.SUCCESS,
            subtitle = stringResource(2131953699),
            message = stringResource(2131953053),
            positiveText = stringResource(2131951723),
            onPositive = {
                viewModel.hideAssignedDialog()
                sheetState.value.assignedDialog.second?.let(onClickNavToWorkoutAssigned)
            }
        )

        // The positive action does not hide the dialog locally; it stays open until the view model
        // clears showUnassignDialog.
        AlertMessageDialog(
            show = sheetState.value.showUnassignDialog,
            onDismiss = { viewModel.hideUnassignDialog() },
            title = stringResource(2131953669),
            type = DialogType.WARNING,
            subtitle = stringResource(2131952428),
            message = stringResource(2131952429),
            positiveText = stringResource(2131951786),
            onPositive = { viewModel.unassignWorkout(seeWorkoutViewModel.workoutId) },
            negativeText = stringResource(2131951731),
            onNegative = { viewModel.hideUnassignDialog() }
        )

        // The two strings are joined with a blank line between them, for example "A" and "B"
        // become "A\n\nB".
        AlertMessageDialog(
            show = sheetState.value.showAssignError,
            onDismiss = { viewModel.hideAssignError() },
            title = stringResource(2131953181),
            type = DialogType.ERROR,
            subtitle = stringResource(2131953488),
            message = String.format("%s\n\n%s", stringResource(2131952246), stringResource(2131952249)),
            positiveText = stringResource(2131951777),
            onPositive = { viewModel.hideAssignError() }
        )

        // Keyed on Unit, so effect collection starts once when the screen enters composition and
        // restarts only if it leaves and comes back, not on every recomposition.
        LaunchedEffect(Unit) {
            seeWorkoutViewModel.collectEffects(activity, reloadWorkout)
        }

        OnResumeEffect {
            // Runs on each resume and hands over the showShopBoostWorkout state, so the view model
            // can set it directly; the success and save-error dialogs reset it to false.
            seeWorkoutViewModel.onResume(activity, reloadWorkout, showShopBoostWorkout)
        }

        // Nav back

        BackHandler { onBackPressed(false) }
    }
}
