/*
 * Renders one of two Compose screen bodies, chosen by switchIndex, from untyped constructor slots
 * whose meaning depends on that index. Case 0 fills a column from the InductionUiState held in
 * state: personal fields, a country-code chooser, phone, then account fields with error and hint
 * texts, and a submit button. Each input gets a FormFieldChange built from a field number and the
 * view model. Any other index draws a centred column: a title, a regional card only when the
 * catalog data allows it, spacers, and an action row wired to the callback. Both branches follow
 * the same protocol: skip check, replaceable groups, node creation or reuse, node setters, then
 * group closing.
 */
package app.profile.screen

import actions.SubmitAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.health.platform.client.proto.s0_2
import buttons.Buttons
import catalog.CatalogData
import catalog.CatalogSection
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import composition.Slots
import composition.UiApplier
import composition.compoundKey
import composition.currentLocals
import core.UnitValue
import dates.DateFormatter
import fields.FormFields
import graphics.ColorPalette
import groups.ComposeOps
import helpers.ComposeHelpers
import induction.InductionAssistantViewModel
import induction.InductionUiState
import input.Transformations
import keyboard.InputBounds
import kotlin.jvm.internal.Lambda
import app.ui.compose.LabelText
import layoutkit.Arrangement
import layoutkit.ColumnLayout
import layoutkit.PaddingValues
import layoutkit.RowLayout
import runtime.endGroup
import runtime.isSkipping
import app.ui.actions.NodeUpdater
import regional.RegionalDetails
import resources.CanvasOffsetHelper
import rows.ActionRows
import app.ui.screens2.ScreenComposables
import textlayout.TextAlignment
import app.ui.screens.AppScreens
import ui.Alignments
import ui.BaseModifier
import app.ui3.AppUtils
import app.ui.paint.TextComposable

/**
 * All seven object slots are Any?, and each branch casts them differently. In case 0: payload is
 * the view model, state the UI State, stateHolder the date-dialog flag, flagState the
 * country-picker flag, settings and onAction the two password-visibility flags, and callback the
 * submit callback. Otherwise: title, item list, catalog data, regional details, regional settings,
 * selected value and selection handler, in that order.
 */
class ScreenContentLambda(
    @JvmField val payload: Any?,
    @JvmField val state: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val flagState: Any?,
    @JvmField val settings: Any?,
    @JvmField val onAction: Any?,
    @JvmField val callback: Function<Any?>?,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is the content padding, which only case 0 reads. p2 is the Composer and p3 the changed
     * bit mask. Every path returns UnitValue.instance.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.instance
        // Passed as the changed flags to ComposeOps.materialize in both branches.
        val zero: Int = 0
        // Every modifier chain in both branches starts from this empty base.
        val modifier = BaseModifier.empty
        // switchIndex selects which screen body this lambda renders
        when (switchIndex) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                // p3 carries the changed bits that the caller supplies for this invocation.
                val changed = (p3 as Number).toInt()
                // If the three bits masked by 0xe hold nothing for paddingValues, the composer is
                // asked whether it changed: 4 means different, 2 means same. The result is masked
                // with 0x5b, and 18 allows a skip. Example: changed=16 with unchanged padding
                // gives 16 or 2 = 18, so 18 and 0x5b = 18, and the body may skip. With changed=0
                // the value becomes 2, and 2 does not equal 18, so the body always recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    // A skip happens only if the composer also reports that it is skipping. It
                    // then jumps to the end of the group and emits nothing.
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The column modifier combines the base modifier, paddingValues, a colour read
                // through CanvasOffsetHelper.color, ColorPalette.defaultShape and a value obtained
                // from the composer.
                val contentModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                            .then(androidx.compose.foundation.layout.d_2.c),
                        CanvasOffsetHelper.color(2131100401, composer),
                        ColorPalette.defaultShape,
                    ),
                    androidx.compose.foundation.a_2.p(composer),
                )
                // A nullable view model that is handed to every FormFieldChange and to
                // SubmitAction below.
                val viewModel = payload as InductionAssistantViewModel?
                val uiState = state as State<Any?>
                // Nullable, and only forwarded to the date field's icon content.
                // countryPickerState is only forwarded to the remembered toggle.
                val dateDialogVisible = stateHolder as MutableState<Any?>?
                val countryPickerState = flagState as MutableState<Any?>?
                val passwordVisible = settings as MutableState<Any?>
                // Both visibility flags are later cast to Boolean, so they must hold non-null
                // Booleans by the time the password fields render.
                val passwordRepeatVisible = onAction as MutableState<Any?>
                // Forwarded to SubmitAction together with the view model.
                val onSubmit = callback as (() -> Any?)?
                val composerImpl = composer as Composer
                // Opens the outer group of the column. This group and the one opened next are
                // closed by the two endGroup calls at the end of this branch, in reverse order.
                composerImpl.startReplaceableGroup(-483455358)
                // Children stack from the top and align to the start edge.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // compoundKey and locals are read before the node starts, because the setters
                // below apply them to that node.
                val compoundKey = composerImpl.compoundKey
                val locals = composerImpl.currentLocals()
                val factory = NodeUpdater.factory
                val content = androidx.compose.ui.layout.a_2.j(contentModifier)
                // The column node can only be emitted into a UiApplier. Any other applier leads to
                // a call to d_2.h0 and then a NullPointerException.
                if (composerImpl.applier !is UiApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // On first composition a new node is created from the factory. On recomposition
                // the existing node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Hands the measure policy and the composition locals to the node through the
                // NodeUpdater setters.
                com.bumptech.glide.c_2.M0(composerImpl, columnPolicy, NodeUpdater.setMeasurePolicy)
                com.bumptech.glide.c_2.M0(composerImpl, locals, NodeUpdater.setLocals)
                val setCompositeKey = NodeUpdater.setCompositeKey
                // The composite key is written only when the node is new or the remembered key
                // differs, so an unchanged recomposition skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    ComposeOps.updateCompositeKey(compoundKey, composerImpl, compoundKey, setCompositeKey)
                }
                // Materializes the modifier-derived content under key 2058660585, with zero
                // changed flags, before any children are emitted.
                ComposeOps.materialize(composerImpl, content, composerImpl, zero, 2058660585)
                val personalTitle = ScreenComposables.string(2131951740, composerImpl)
                val personalTitleStyle = AppScreens.sectionTitleStyle(composerImpl)
                // Section titles use 15 on both sides and 24 on top, while the fields use 16.
                val sidePadding = 15f
                val topPadding = 24f
                // Two slots, filled later with the selector's option strings.
                val options = arrayOfNulls<String>(2)
                TextComposable.text(
                    personalTitle,
                    androidx.compose.foundation.layout.a_2.s(modifier, sidePadding, topPadding, sidePadding, 0.0f, 8),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    personalTitleStyle,
                    composerImpl,
                    48,
                    0,
                    65532,
                )
                // Every field takes the full width (fraction 1.0) before the padding is added.
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val fieldPadding = 16f
                val firstNameModifier = androidx.compose.foundation.layout.a_2.s(fullWidth, fieldPadding, fieldPadding, fieldPadding, 0.0f, 8)
                val firstName = (uiState.value as InductionUiState).form.firstName
                // Fields are told apart by the number given to FormFieldChange: 2 password, 3
                // password repeat, 4 first name, 5 last name, 6 selector, 7 phone, 8 email.
                val onFirstNameChange = FormFieldChange(4, viewModel)
                // Plain text fields share InputBounds(0, 6, 23). Only the repeat field further
                // down uses 7 as the middle value.
                val firstNameOptions = InputBounds(0, 6, 23)
                FormFields.textField(
                    firstNameModifier, firstName, false, 0, false, false, false, onFirstNameChange,
                    FormLabels.firstNameLabel, null, firstNameOptions, null, null, null, 0, composerImpl,
                    100663302, 6, 31356,
                )
                val lastNameModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, fieldPadding, fieldPadding, 0.0f, 8,
                )
                val lastName = (uiState.value as InductionUiState).form.lastName
                val lastNameOptions = InputBounds(0, 6, 23)
                FormFields.textField(
                    lastNameModifier, lastName, false, 0, false, false, false, FormFieldChange(5, viewModel),
                    FormLabels.lastNameLabel, null, lastNameOptions, null, null, null, 0, composerImpl,
                    100663302, 6, 31356,
                )
                val selectorModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, fieldPadding, fieldPadding, 0.0f, 8,
                )
                // The selector offers exactly these two strings, in this order, and reports a
                // choice through FormFieldChange(6).
                options[0] = ScreenComposables.string(2131953022, composerImpl)
                options[1] = ScreenComposables.string(2131953697, composerImpl)
                AppUtils.selectorField(
                    selectorModifier, null, 2131952841, com.bumptech.glide.e_2.S(*options), false,
                    FormFieldChange(6, viewModel), composerImpl, 54, 16,
                )
                val dateModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, fieldPadding, fieldPadding, 0.0f, 8,
                )
                // The stored date is parsed as yyyy-MM-dd and shown as dd/MM/yyyy, and a null date
                // shows an empty string.
                val date = (uiState.value as InductionUiState).form.date
                // This field passes true where the other fields pass false, and its change handler
                // is EmptyValueChange.instance. The only other thing attached to it is the icon
                // content built from dateDialogVisible.
                FormFields.textField(
                    dateModifier,
                    if (date != null) DateFormatter.format(DateFormatter.parseDefault(DateFormatter.instance, date, "yyyy-MM-dd", 2), "dd/MM/yyyy") else "",
                    true, 0, false, false, false, EmptyValueChange.instance, FormLabels.dateLabel,
                    com.bumptech.glide.d_2.K(composerImpl, 762021195, StateIconContent(dateDialogVisible, 3)),
                    null, null, null, null, 0, composerImpl,
                    918552966, 0, 31864,
                )
                val chooseCodeText = ScreenComposables.string(2131953406, composerImpl)
                val chooseCodeStyle = AppScreens.actionStyle(composerImpl)
                val chooseCodeColor = CanvasOffsetHelper.color(2131099675, composerImpl)
                val labelStart = 17f
                val chooseCodeModifier = androidx.compose.foundation.layout.a_2.s(modifier, labelStart, fieldPadding, fieldPadding, 0.0f, 8)
                // The group keeps the remembered slot at a stable position across recompositions.
                composerImpl.startReplaceableGroup(-2096369239)
                val remembered = composerImpl.rememberedValue()
                // On first composition the slot reads Slots.empty, and rememberToggle builds the
                // handler from countryPickerState with 28. Later compositions reuse the stored
                // value, so the same handler instance is kept.
                val onChooseCode = (if (remembered === Slots.empty) ComposeHelpers.rememberToggle(countryPickerState, 28, composerImpl) else remembered) as () -> Any?
                composerImpl.endGroup(false)
                TextComposable.text(
                    chooseCodeText,
                    androidx.compose.foundation.a_2.l(chooseCodeModifier, false, onChooseCode, 7),
                    chooseCodeColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    chooseCodeStyle,
                    composerImpl,
                    0,
                    0,
                    65528,
                )
                // A null code shows an empty line. Otherwise the dial code and the name are joined
                // with " - ", for example codeDial "+1" and name "Canada" give "+1 - Canada".
                val phoneCode = (uiState.value as InductionUiState).countryPhoneCode
                val phoneCodeText = phoneCode?.let { ComposeHelpers.join(it.codeDial, " - ", it.name) } ?: ""
                val smallGap = 4f
                TextComposable.text(
                    phoneCodeText,
                    androidx.compose.foundation.layout.a_2.s(modifier, labelStart, smallGap, fieldPadding, 0.0f, 8),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppScreens.valueStyle(composerImpl),
                    composerImpl,
                    48,
                    0,
                    65532,
                )
                val phoneWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val rowGap = 8f
                // The phone field sits 8 below the code label instead of the usual 16.
                val phoneModifier = androidx.compose.foundation.layout.a_2.s(phoneWidth, fieldPadding, rowGap, fieldPadding, 0.0f, 8)
                val phone = (uiState.value as InductionUiState).form.phone
                val onPhoneChange = FormFieldChange(7, viewModel)
                val phoneOptions = InputBounds(0, 6, 23)
                FormFields.textField(
                    phoneModifier, phone, false, 0, false, false, false, onPhoneChange,
                    FormLabels.phoneLabel, null, phoneOptions, null, null, null, 0, composerImpl,
                    100663302, 6, 31356,
                )
                // The account section repeats the section-title padding used for the personal
                // section.
                val accountTitle = ScreenComposables.string(2131951674, composerImpl)
                val accountTitleStyle = AppScreens.sectionTitleStyle(composerImpl)
                TextComposable.text(
                    accountTitle,
                    androidx.compose.foundation.layout.a_2.s(modifier, sidePadding, topPadding, sidePadding, 0.0f, 8),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    accountTitleStyle,
                    composerImpl,
                    48,
                    0,
                    65532,
                )
                val emailModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, fieldPadding, fieldPadding, 0.0f, 8,
                )
                val email = (uiState.value as InductionUiState).form.email
                val onEmailChange = FormFieldChange(8, viewModel)
                // The field is marked as an error if the email is either invalid or already taken.
                val emailError = (uiState.value as InductionUiState).emailInvalid || (uiState.value as InductionUiState).emailTaken
                val emailOptions = InputBounds(0, 6, 23)
                // The label combines "*" with the looked-up string.
                FormFields.validatedTextField(
                    emailModifier, email, false, 0, false, emailError, false, onEmailChange,
                    s0_2.i("*", ScreenComposables.string(2131953225, composerImpl)), null,
                    emailOptions, null, null, composerImpl, 6, 6, 6748,
                )
                // The error text sits inside its own group, so the slot layout stays the same
                // whether or not the text is shown.
                composerImpl.startReplaceableGroup(-2096306270)
                if ((uiState.value as InductionUiState).emailInvalid || (uiState.value as InductionUiState).emailTaken) {
                    // When the email is both taken and invalid, the taken message wins because
                    // emailTaken is tested first.
                    TextComposable.text(
                        ScreenComposables.string(if ((uiState.value as InductionUiState).emailTaken) 2131952381 else 2131953122, composerImpl),
                        androidx.compose.foundation.layout.a_2.s(modifier, fieldPadding, rowGap, fieldPadding, 0.0f, 8),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppScreens.errorStyle(composerImpl),
                        composerImpl,
                        48,
                        0,
                        65532,
                    )
                }
                composerImpl.endGroup(false)
                val passwordModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, fieldPadding, fieldPadding, 0.0f, 8,
                )
                // A true value shows the password as typed. False masks it with a fresh
                // PasswordVisualTransformation.
                val showPassword = passwordVisible.value as Boolean
                // The same no-op transformation instance is also used by the repeat field.
                val noTransformation = Transformations.none
                val passwordTransformation: VisualTransformation = if (showPassword) noTransformation else PasswordVisualTransformation()
                val password = (uiState.value as InductionUiState).form.password
                // Drives the field's error state here, and also both the hint text and the hint
                // style below.
                val passwordError = (uiState.value as InductionUiState).passwordInvalid
                val onPasswordChange = FormFieldChange(2, viewModel)
                val passwordOptions = InputBounds(0, 6, 23)
                FormFields.validatedTextField(
                    passwordModifier, password, false, 0, false, passwordError, false, onPasswordChange,
                    s0_2.i("*", ScreenComposables.string(2131952990, composerImpl)),
                    com.bumptech.glide.d_2.K(composerImpl, -1097559156, StateIconContent(passwordVisible, 1)),
                    passwordOptions, null, passwordTransformation, composerImpl, 805306374, 6, 2140,
                )
                // One boolean picks both the message and the style: the error style when the
                // password is invalid, the hint style otherwise.
                val passwordHint = ScreenComposables.string(if ((uiState.value as InductionUiState).passwordInvalid) 2131953192 else 2131953468, composerImpl)
                // Each style branch opens a group with its own key, so the composer can tell the
                // two calls apart. The single endGroup after the if closes whichever group was
                // opened.
                val passwordHintStyle = if ((uiState.value as InductionUiState).passwordInvalid) {
                    composerImpl.startReplaceableGroup(-2096242955)
                    AppScreens.errorStyle(composerImpl)
                } else {
                    composerImpl.startReplaceableGroup(-2096242373)
                    AppScreens.hintStyle(composerImpl)
                }
                composerImpl.endGroup(false)
                TextComposable.text(
                    passwordHint,
                    androidx.compose.foundation.layout.a_2.s(modifier, labelStart, smallGap, labelStart, 0.0f, 8),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    passwordHintStyle,
                    composerImpl,
                    48,
                    0,
                    65532,
                )
                val repeatModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, fieldPadding, fieldPadding, 0.0f, 8,
                )
                val passwordRepeat = (uiState.value as InductionUiState).form.passwordRepeat
                // The repeat field has its own visibility flag, independent of the first password
                // field.
                val repeatTransformation: VisualTransformation = if (passwordRepeatVisible.value as Boolean) noTransformation else PasswordVisualTransformation()
                val repeatError = (uiState.value as InductionUiState).passwordMismatch
                val onRepeatChange = FormFieldChange(3, viewModel)
                // The middle value is 7 here, while every other field passes 6.
                val repeatOptions = InputBounds(0, 7, 23)
                FormFields.validatedTextField(
                    repeatModifier, passwordRepeat, false, 0, false, repeatError, false, onRepeatChange,
                    s0_2.i("*", ScreenComposables.string(2131953318, composerImpl)),
                    com.bumptech.glide.d_2.K(composerImpl, 579464171, StateIconContent(passwordRepeatVisible, 2)),
                    repeatOptions, null, repeatTransformation, composerImpl, 805306374, 6, 2140,
                )
                // This group wraps the mismatch message so the slot layout stays stable when the
                // message is absent.
                composerImpl.startReplaceableGroup(-2096199340)
                if ((uiState.value as InductionUiState).passwordMismatch) {
                    TextComposable.text(
                        ScreenComposables.string(2131953202, composerImpl),
                        androidx.compose.foundation.layout.a_2.s(modifier, fieldPadding, rowGap, fieldPadding, 0.0f, 8),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppScreens.errorStyle(composerImpl),
                        composerImpl,
                        48,
                        0,
                        65532,
                    )
                }
                composerImpl.endGroup(false)
                val submitModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), fieldPadding, topPadding, fieldPadding, 0.0f, 8,
                )
                val submitText = ScreenComposables.string(2131953417, composerImpl)
                // The button's enabled state comes straight from the UI state. This screen does
                // not validate anything itself.
                val submitEnabled = (uiState.value as InductionUiState).submitEnabled
                // The button is wired to SubmitAction, built from the view model, 15 and onSubmit.
                // Its two colours are read through CanvasOffsetHelper.color.
                Buttons.primaryButton(
                    384, 0, CanvasOffsetHelper.color(2131099766, composerImpl), CanvasOffsetHelper.color(2131100401, composerImpl),
                    composerImpl, submitModifier, submitText, SubmitAction(viewModel, 15, onSubmit), submitEnabled,
                )
                // Adds a trailing spacer of 40 before the column closes.
                ComposeHelpers.finishWithSpacer(modifier, 40f, composerImpl, false, true)
                // Closes the two groups opened at the start of this branch, inner group first.
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                return unit
            }
            else -> {
                // p1 is ignored here, and only the composer and the changed bits are used.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only the bits masked by 0x51 are checked, and 16 allows a skip. Example:
                // changed=16 gives 16 and may skip. changed=17 gives 17 and 0x51 = 17, so the body
                // always recomposes.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val padding = 16f
                // The content is full width, and a_2.r is given the values 16, 4, 16 and 16.
                val contentModifier = androidx.compose.foundation.layout.a_2.r(fullWidth, padding, 4f, padding, padding)
                // Unlike case 0, this column centres its children horizontally.
                val centerAlignment = Alignments.centerHorizontally
                // All the casts accept null, and later code checks each value before using it,
                // except the selected value and the handler, which go straight to ActionRows.row.
                val title = payload as String?
                val itemList = state as List<*>?
                val catalogData = stateHolder as CatalogData?
                val regionalDetails = flagState as RegionalDetails?
                val regionalSettings = settings as RegionalConfigurationDataSettings?
                val selectedValue = onAction as String?
                val onSelect = callback as ((Any?, Any?) -> Any?)?
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, centerAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKey = composerImpl.compoundKey
                val locals = composerImpl.currentLocals()
                val factory = NodeUpdater.factory
                val content = androidx.compose.ui.layout.a_2.j(contentModifier)
                // Checked once and reused for the nested row node, which must go into the same
                // applier.
                val hasApplier = composerImpl.applier is UiApplier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeUpdater.setMeasurePolicy
                com.bumptech.glide.c_2.M0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeUpdater.setLocals
                com.bumptech.glide.c_2.M0(composerImpl, locals, setLocals)
                val setCompositeKey = NodeUpdater.setCompositeKey
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    ComposeOps.updateCompositeKey(compoundKey, composerImpl, compoundKey, setCompositeKey)
                }
                ComposeOps.materialize(composerImpl, content, composerImpl, zero, 2058660585)
                val titleStyle = AppScreens.titleStyle(composerImpl)
                // The title goes through LabelText with TextAlignment(3) and the title style.
                LabelText.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 0, 0, 65022,
                )
                // This group wraps the optional card so the slot layout stays the same whether or
                // not the card is drawn.
                composerImpl.startReplaceableGroup(1714628403)
                // The card needs a non-empty item list, non-null catalog data whose first section
                // has at least one entry, and non-null regional details. The sections list is cast
                // to ArrayList and index 0 is read, so once catalogData is non-null it must
                // contain at least one section, or the check throws.
                if (itemList != null && !itemList.isEmpty() && catalogData != null &&
                    ((catalogData.content.sections as ArrayList<*>)[0] as CatalogSection).entries.size > 0 && regionalDetails != null
                ) {
                    // The regional settings may be null here. Only the regional details are
                    // guaranteed non-null.
                    AppScreens.regionalCard(
                        null, regionalDetails, regionalSettings, composerImpl,
                        (0 shl 6) or 0x40, 1,
                    )
                    // An 8 gap follows the card only when the card is shown.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 8f), composerImpl)
                }
                composerImpl.endGroup(false)
                // A fixed 24 gap always separates the title area from the action row.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 24f), composerImpl)
                // The action row is a second layout node nested in the column. It reuses the same
                // factory and setters and follows the same node protocol.
                composerImpl.startReplaceableGroup(693286680)
                // Row children start at the start edge and align to the top.
                val rowPolicy = RowLayout.measurePolicy(Arrangement.start, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKey = composerImpl.compoundKey
                val rowLocals = composerImpl.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.c_2.M0(composerImpl, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.c_2.M0(composerImpl, rowLocals, setLocals)
                // As in the column, the row's key is written only when the row is new or its
                // stored key differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    ComposeOps.updateCompositeKey(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                ComposeOps.materialize(composerImpl, rowContent, composerImpl, zero, 2058660585)
                // The row receives the selected value and the selection handler exactly as they
                // were passed in.
                ActionRows.row(null, selectedValue, onSelect, composerImpl, 0, 1)
                // The first call closes the row's groups and the second closes the column's, so
                // their order must match the order of the openings.
                ComposeOps.endGroups(composerImpl, false, true, false, false)
                ComposeOps.endGroups(composerImpl, false, true, false, false)
                return unit
            }
        }
    }
}
