package app.ui3

import G.u4_2
import N.q_2
import N.r1_2
import N.s_2
import O1.X_2
import Z.p_2
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.platform.q0_2
import androidx.health.platform.client.proto.s0_2
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import db.AppState
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.Future
import kotlin.jvm.internal.y_2
import ta.r0_2

// Compose screen helpers for distance and date selection, content scaffolding, pager content,
// avatar lookup and modal sheet hosting, together with a few small utilities.
object AppUtils {
  @JvmField
  var cache: j0.f_2? = null

  /**
   * Once a NoClassDefFoundError is seen, this stays false for every later call, so loadDrawable
   * goes straight to the resources path.
   */
  @Volatile
  @JvmField
  var enabled = true

  @JvmStatic
  fun showDistanceSelector(
    type: SportDistanceType,
    inKm: Boolean,
    onDistanceSelected: xg.c_2,
    composer: N.m_2,
    changed: Int
  ) {
    val composerImpl = composer as q_2
    composerImpl.W(-399701888)
    // Compose change tracking for the parameters
    var dirty = if ((changed and 0xe) == 0) {
      (if (composerImpl.g(type)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x70) == 0) {
      dirty = dirty or if (composerImpl.h(inKm)) 32 else 16
    }
    // Each parameter has a 3-bit slot in dirty: 2 marks it unchanged, 4 changed. Masking with
    // 0x2db and comparing to 146 holds only when all three are unchanged, and only then is the
    // body skipped.
    if (((if ((changed and 0x380) == 0) dirty or (if (composerImpl.i(onDistanceSelected)) 256 else 128) else dirty) and 0x2db) == 146 &&
      composerImpl.B()
    ) {
      composerImpl.P()
    } else {
      composerImpl.V(-1261211495)
      var expandedValue = composerImpl.K()
      val empty = N.l_2.y
      val policy = r1_2.a
      if (expandedValue == empty) {
        expandedValue = t5.a_2.e0(false, policy)
        composerImpl.h0(expandedValue)
      }
      val isSelectorExpand = expandedValue as N.h0_2
      var sizeValue = r.n_2.k(composerImpl, false, -1261209383)
      if (sizeValue == empty) {
        sizeValue = t5.a_2.e0(Le.c_2(Le.a_2.MEDIUM, 7), policy)
        composerImpl.h0(sizeValue)
      }
      val sizeState = sizeValue as N.h0_2
      composerImpl.t(false)
      val distanceMeasurementOptions: List<*>
      // The order of both lists must match the id order used when the initial selection is picked
      // below.
      if (inKm) {
        composerImpl.V(-442618923)
        distanceMeasurementOptions = com.bumptech.glide.e_2.S(
          arrayOf(t5.a_2.n0(2131953708, composerImpl), t5.a_2.n0(2131953037, composerImpl))
        )
        composerImpl.t(false)
      } else {
        composerImpl.V(-442463117)
        distanceMeasurementOptions = com.bumptech.glide.e_2.S(
          arrayOf(
            t5.a_2.n0(SportDistanceType.METERS.resourceString, composerImpl),
            t5.a_2.n0(SportDistanceType.KILOMETERS.resourceString, composerImpl)
          )
        )
        composerImpl.t(false)
      }
      composerImpl.V(-1261192383)
      var selectedValue = composerImpl.K()
      if (selectedValue == empty) {
        // idSportDistanceType counts from 1: id 1 picks index 0 and id 2 picks index 1. Any other
        // id throws IndexOutOfBoundsException. This runs only on the first composition; later
        // changes to type do not reset the selection.
        selectedValue = t5.a_2.e0(distanceMeasurementOptions[type.idSportDistanceType - 1], policy)
        composerImpl.h0(selectedValue)
      }
      val selectedKm = selectedValue as N.h0_2
      var menuSizeValue = r.n_2.k(composerImpl, false, -1261189219)
      if (menuSizeValue == empty) {
        val zeroSize = e0.f_2.b
        menuSizeValue = t5.a_2.e0(e0.f_2(zeroSize), policy)
        composerImpl.h0(menuSizeValue)
      }
      val menuSize = menuSizeValue as N.h0_2
      composerImpl.t(false)
      // The arrow rotates between 0 and 180 degrees over 400 ms as the menu opens and closes.
      val degrees = s.i_2.b(
        if (isSelectorExpand.value as Boolean) 180.0f else 0.0f,
        s.e_2.r(400, 0, app.workout.ui.C_2.b, 2),
        composerImpl,
        0
      )
      val modifierBase = Z.m_2.b
      val rowModifier = androidx.compose.foundation.layout.a_2.s(
        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
      )
      composerImpl.V(-1261174961)
      val sizeCallbackValue = composerImpl.K()
      // The size callback and the toggle and dismiss lambdas are remembered, so their captured
      // states stay the same across recompositions.
      val onSizeChanged =
        (if (sizeCallbackValue == empty) A3.y_2.k(menuSize, 2, composerImpl) else sizeCallbackValue) as xg.c_2
      composerImpl.t(false)
      val measuredModifier = androidx.compose.ui.layout.a_2.k(rowModifier, onSizeChanged)
      composerImpl.V(-1261171441)
      val toggleValue = composerImpl.K()
      val onToggle = (if (toggleValue == empty) A3.y_2.i(isSelectorExpand, 29, composerImpl) else toggleValue) as xg.a_2
      composerImpl.t(false)
      r5.c_2.f(
        androidx.compose.foundation.a_2.l(measuredModifier, false, onToggle, 7), selectedKm.value as String, true, 0,
        false, false, false, Me.m_2.C, null,
        com.bumptech.glide.d_2.K(composerImpl, -713098460, ta.t_2(isSelectorExpand, degrees, 1)),
        null, null, null, null, 0, composerImpl, 817889664, 0, 32120
      )
      val isExpanded = isSelectorExpand.value as Boolean
      composerImpl.V(-1261156033)
      val dismissValue = composerImpl.K()
      val onDismiss = (if (dismissValue == empty) A3.y_2.l(isSelectorExpand, 1, composerImpl) else dismissValue) as xg.a_2
      composerImpl.t(false)
      // The dropdown menu takes the measured width of the selector row
      l5.d_2.s(
        isExpanded,
        onDismiss,
        androidx.compose.foundation.layout.d_2.n(
          androidx.compose.foundation.layout.d_2.d(modifierBase, 116f),
          (composerImpl.m(q0_2.e) as M0.b_2).U(e0.f_2.d((menuSize.value as e0.f_2).a))
        ),
        0L, null, null,
        com.bumptech.glide.d_2.K(
          composerImpl, -965368403,
          Me.s_2(sizeState, distanceMeasurementOptions, menuSize, onDistanceSelected, selectedKm, isSelectorExpand, 0)
        ),
        composerImpl, 1572912, 56
      )
    }
    // The restart lambda recomposes with the original changed flags, not with the computed dirty
    // value.
    val restartScope = composerImpl.v()
    if (restartScope != null) {
      restartScope.d = F.e_2(type, inKm, onDistanceSelected, changed)
    }
  }

  @JvmStatic
  fun dateSelectionContent(
    imAtFirstWeek: Boolean,
    textColor: Long,
    accentColor: Long,
    onItemReserve: xg.c_2,
    onItemClick: xg.c_2,
    onItemWaitList: xg.c_2,
    onItemCancel: xg.c_2,
    onItemSelect: xg.c_2,
    seeTrainingsDone: xg.c_2,
    hours: List<se.b_2>,
    calendarWeek: List<*>,
    is24Hours: Boolean,
    calendar: Calendar,
    symbols: DateFormatSymbols?,
    onDayClick: xg.c_2,
    nextWeek: xg.a_2,
    previousWeek: xg.a_2,
    onDateChange: xg.f_2,
    composer: N.m_2,
    changed: Int,
    changed1: Int,
    defaults: Int
  ) {
    val composerImpl = composer as q_2
    composerImpl.W(1408515405)
    val adjustedChanged1: Int
    val dateSymbols: DateFormatSymbols?
    if ((defaults and 0x2000) != 0) {
      dateSymbols = DateFormatSymbols.getInstance()
      adjustedChanged1 = changed1 and 0x1c00.inv()
    } else {
      dateSymbols = symbols
      adjustedChanged1 = changed1
    }
    val modifierBase = Z.m_2.b
    val padding = 16f
    val headerModifier = androidx.compose.foundation.layout.a_2.s(modifierBase, 0.0f, padding, 0.0f, 0.0f, 13)
    val timeInMillis = calendar.timeInMillis
    val shiftedChanged = changed shl 12
    p5.a_2.X(
      headerModifier, textColor, 2131099829, timeInMillis, imAtFirstWeek, nextWeek, previousWeek, onDateChange,
      composerImpl,
      (changed and 0x70) or 6 or (shiftedChanged and 0xe000) or (0x70000 and adjustedChanged1) or
        (adjustedChanged1 and 0x380000) or (adjustedChanged1 and 0x1c00000),
      0
    )
    com.bumptech.glide.c_2.d(
      be.e_2.y, null,
      Z7.e_2(textColor, is24Hours, calendar, accentColor, calendarWeek, onDayClick),
      composerImpl, 0, 2
    )
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // Days below 10 get a leading zero, so day 5 shows as "05".
    val dayText = if (day < 10) Og.s_2.k("0", day) else day.toString()
    // Calendar.MONTH counts from 0, which matches the index into the months array. This line
    // throws when a null symbols is passed explicitly.
    val monthName = dateSymbols!!.months[calendar.get(Calendar.MONTH)]
    val dateText = String.format(
      "%s %s | %d",
      dayText,
      l5.d_2.D0(monthName),
      calendar.get(Calendar.YEAR)
    )
    val titleStyle = J6.a_2.y0(composerImpl)
    u4_2.b(
      dateText,
      androidx.compose.foundation.layout.a_2.r(
        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), padding, 44f, padding, padding
      ),
      textColor, 0L, null, null, null, 0L, null, L0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
      (changed shl 3) and 0x380, 0, 65016
    )
    // With no hours, a single message row is shown in place of the list.
    if (hours.isEmpty()) {
      composerImpl.V(1303580436)
      val emptyText = t5.a_2.n0(2131952992, composerImpl)
      val emptyStyle = J6.a_2.p(composerImpl)
      val fullWidth = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
      val sidePadding = 80f
      u4_2.b(
        emptyText,
        androidx.compose.foundation.layout.a_2.r(fullWidth, sidePadding, 24f, sidePadding, 8f),
        0L, 0L, null, null, null, 0L, null, L0.i_2(3), 0L, 0, false, 0, 0, null, emptyStyle, composerImpl,
        0, 0, 65020
      )
      composerImpl.t(false)
    } else {
      composerImpl.V(1304040693)
      for (startLocalTime in hours) {
        val itemModifier = androidx.compose.foundation.a_2.l(
          androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f),
          false,
          W.b_2(startLocalTime, onItemClick, onItemSelect, onItemReserve, onItemCancel, onItemWaitList, 2),
          7
        )
        com.bumptech.glide.c_2.d(be.f_2.y, itemModifier, t.p_2(4, textColor, startLocalTime), composerImpl, 0, 0)
      }
      composerImpl.t(false)
    }
    r5.c_2.d(
      ((changed shl 9) and 0xe000) or 0x30046 or (shiftedChanged and 0x380000),
      8,
      textColor,
      accentColor,
      composerImpl,
      androidx.compose.foundation.layout.a_2.s(
        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13
      ),
      com.bumptech.glide.d_2.p0(2131230991, composerImpl),
      null,
      t5.a_2.n0(2131952986, composerImpl),
      Dd.a_2(seeTrainingsDone, 4, calendar),
      true
    )
    // Fixed 150-unit spacer at the end of the content.
    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifierBase, 150f), composerImpl)
    val restartScope = composerImpl.v()
    if (restartScope != null) {
      restartScope.d = be.g_2(
        imAtFirstWeek, textColor, accentColor, onItemReserve, onItemClick, onItemWaitList, onItemCancel,
        onItemSelect, seeTrainingsDone, hours, calendarWeek, is24Hours, calendar, dateSymbols, onDayClick,
        nextWeek, previousWeek, onDateChange, changed, changed1, defaults
      )
    }
  }

  @JvmStatic
  fun contentScaffold(
    showSnackBar: Boolean,
    titleToolbar: String,
    subtitleToolbar: Int,
    colorButton: Long,
    textButton: String,
    seeEvents: xg.c_2,
    showFeedback: Boolean,
    modalSheetOptions: List<*>,
    dashboardSelected: V8.b_2,
    onResetService: xg.c_2,
    loading: Boolean,
    onSelectOption: xg.c_2,
    activeOptionWithBody: xg.a_2,
    menuOptions: List<*>,
    listClickButton: List<*>,
    timeZoneData: TimeZoneData,
    composer: N.m_2,
    changed: Int,
    changed1: Int
  ) {
    val composerImpl = composer as q_2
    composerImpl.W(-1122212037)
    kotlin.jvm.internal.k_2.b(
      null, null, null, false, null, null, null, false,
      I8.k_2(
        dashboardSelected, menuOptions, listClickButton, showSnackBar, loading, onSelectOption, titleToolbar,
        subtitleToolbar, modalSheetOptions, onResetService, showFeedback, textButton, seeEvents, timeZoneData,
        colorButton, activeOptionWithBody
      ),
      composerImpl, 0, 255
    )
    val restartScope = composerImpl.v()
    if (restartScope != null) {
      restartScope.d = I8.l_2(
        showSnackBar, titleToolbar, subtitleToolbar, colorButton, textButton, seeEvents, showFeedback,
        modalSheetOptions, dashboardSelected, onResetService, loading, onSelectOption, activeOptionWithBody,
        menuOptions, listClickButton, timeZoneData, changed, changed1
      )
    }
  }

  @JvmStatic
  fun pagerContent(
    currentScale: Int,
    pagerState: Z3.s_2,
    modifier: p_2?,
    nextWeek: Long,
    composer: N.m_2,
    changed: Int,
    defaults: Int
  ) {
    val composerImpl = composer as q_2
    composerImpl.W(-749720453)
    // Compose change tracking for the parameters
    var dirty: Int
    // Bits 1, 2, 4 and 8 of defaults mark currentScale, pagerState, modifier and nextWeek as
    // omitted. Each omitted parameter is marked as static in its dirty slot.
    if ((defaults and 1) != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      dirty = (if (composerImpl.e(currentScale)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      dirty = dirty or if (composerImpl.g(pagerState)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var actualModifier = modifier
    if (modifierDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
      dirty = dirty or if (composerImpl.g(modifier)) 256 else 128
    }
    if ((defaults and 8) != 0) {
      dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
      dirty = dirty or if (composerImpl.f(nextWeek)) 2048 else 1024
    }
    // The body is skipped only when all four 3-bit slots are marked unchanged, which is 1170 under
    // mask 0x16db.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
      composerImpl.P()
    } else {
      if (modifierDefault != 0) {
        actualModifier = Z.m_2.b
      }
      val remembered = r.n_2.j(composerImpl, 773894976, -492369756)
      // The coroutine scope is created once and reused, so launches from the pager outlive
      // recompositions.
      val scopeHolder = if (remembered == N.l_2.y) r.n_2.g(s_2.i(composerImpl), composerImpl) else remembered
      composerImpl.t(false)
      val coroutineScope = (scopeHolder as N.D_2).y
      composerImpl.t(false)
      // actualModifier is non-null here when bit 4 of defaults is set. An explicit null throws.
      kotlin.jvm.internal.k_2.d(
        androidx.compose.foundation.layout.d_2.c(actualModifier!!, 1.0f), null, null, false, w.l_2.e,
        null, null, false, ta.q0_2(currentScale, nextWeek, pagerState, coroutineScope), composerImpl, 24576, 238
      )
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
      restartScope.d = r0_2(currentScale, pagerState, actualModifier, nextWeek, changed, defaults)
    }
  }

}
