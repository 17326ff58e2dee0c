package app.ui3

import A0.D_2
import G.c0_2
import G.u4_2
import Jg.C0_2
import N.O0_2
import N.q_2
import Z.p_2
import android.graphics.Rect
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import f0.I
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import w.e0_2
import w.w_2

object AppUtils {

    @JvmStatic
    fun showWorkoutItem(
        modifier: p_2?,
        data: WorkoutItemInProgram,
        onClickEvent: xg.c_2,
        timeZoneData: TimeZoneData,
        formatDate: String,
        composer: N.m_2?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-1265349915)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: p_2? = modifier
        // A defaulted parameter gets its slot set without any comparison (6 for slot 0, 0x30 for
        // slot 1). Otherwise, if the caller left the slot empty, g() chooses between 4 and 2.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(data)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.i(onClickEvent)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.g(timeZoneData)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(formatDate)) 16384 else 8192)
        }
        // Each parameter owns a 3-bit slot in changed and dirty (0xe, 0x70, 0x380, 0x1c00,
        // 0xe000), and bit 0 lies outside all slots. Mask 0xb6db keeps bit 0 plus the low and high
        // bit of each slot. 9362 (0x2492) means bit 0 is clear and every slot has its low bit set
        // and high bit clear, so each slot holds 2 (unchanged) or 6 (defaulted). A 4 in any slot,
        // or B() false, sends control to the body.
        if ((0xb6db and dirty) == 9362 && composerImpl.B()) {
            composerImpl.P()
        } else {
            if (modifierDefault != 0) {
                modifierValue = Z.m_2.b
            }
            // (dirty and 0xe) forwards only the modifier's slot. The other arguments reach the
            // callee inside the Dd.a_2 and y.h_2 values.
            p5.a_2.c(
                modifierValue, Dd.a_2(onClickEvent, 11, data), false, null, 0L, 0.0f, 0.0f,
                com.bumptech.glide.d_2.K(composerImpl, -615548623, y.h_2(data, timeZoneData, formatDate, 10)),
                composerImpl, (dirty and 0xe) or 0xc00000, 124
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart entry receives the raw changed and defaults, not dirty, so a rerun
            // redoes the slot decisions.
            scope.d = r.v_2(modifierValue, data, onClickEvent, timeZoneData, formatDate, changed, defaults, 13)
        }
    }

    @JvmStatic
    fun showRangeIndicator(
        modifier: p_2?,
        value: Float,
        referenceValue: Float,
        symbol: String,
        listOfRanges: List<*>,
        type: tb.e_2,
        composer: N.m_2?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-2112822191)
        // No dirty bits are computed here, so there is no skip branch and the content is emitted
        // on every call.
        val modifierValue: p_2? = if ((defaults and 1) != 0) {
            Z.m_2.b
        } else {
            modifier
        }
        val fullWidthModifier = androidx.compose.foundation.layout.d_2.c(modifierValue, 1.0f)
        val borderColor = C0_2.A(2131099847, composerImpl)
        val cornerSize = C.d_2(5f)
        p5.a_2.c(
            androidx.compose.foundation.a_2.g(fullWidthModifier, 2f, borderColor, C.g_2(cornerSize, cornerSize, cornerSize, cornerSize)),
            null, false, null, 0L, 0.0f, 0.0f,
            com.bumptech.glide.d_2.K(composerImpl, -162552699, tb.c_2(value, listOfRanges, type, referenceValue, symbol)),
            composerImpl, 12583296, 122
        )
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = tb.d_2(modifierValue, value, referenceValue, symbol, listOfRanges, type, changed, defaults)
        }
    }

    @JvmStatic
    fun showStyledButton(
        changed: Int,
        defaults: Int,
        buttonColor: Long,
        textColor: Long,
        composer: N.m_2?,
        modifier: p_2?,
        icon: i0.b_2?,
        textStyle: D_2?,
        text: String?,
        onClick: xg.a_2?,
        enabled: Boolean,
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(1822607155)
        var enabledValue = enabled
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(text)) 32 else 16)
        }
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            dirty = dirty or 0x80
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.f(buttonColor)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(textColor)) 16384 else 8192)
        }
        val enabledDefault = defaults and 0x20
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(enabledValue)) 131072 else 65536)
        }
        var textStyleValue: D_2?
        if ((0x380000 and changed) == 0) {
            val textStyleFlag: Int
            // A defaulted textStyle is never compared. Its slot is marked 524288 (value 2 in slot
            // 6) up front and cleared again once the default is resolved.
            if ((defaults and 0x40) == 0) {
                textStyleValue = textStyle
                textStyleFlag = if (composerImpl.g(textStyle)) 1048576 else 524288
            } else {
                textStyleValue = textStyle
                textStyleFlag = 524288
            }
            dirty = dirty or textStyleFlag
        } else {
            textStyleValue = textStyle
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 8388608 else 4194304)
        }
        val modifierValue: p_2?
        val iconValue: i0.b_2?
        if (iconDefault == 4 && (0x16db6db and dirty) == 4793490 && composerImpl.B()) {
            composerImpl.P()
            modifierValue = modifier
            iconValue = icon
        } else {
            composerImpl.R()
            // When bit 0 of changed is set and A() is false, the passed values are kept and no
            // default is resolved, so enabled stays as given.
            if ((changed and 1) != 0 && !composerImpl.A()) {
                composerImpl.P()
                iconValue = icon
                dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
                modifierValue = modifier
            } else {
                modifierValue = if (modifierDefault != 0) {
                    Z.m_2.b
                } else {
                    modifier
                }
                iconValue = if (iconDefault != 0) {
                    null
                } else {
                    icon
                }
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                if ((defaults and 0x40) != 0) {
                    // The default style depends on enabledValue, so enabled is resolved before it.
                    // Enabled text uses f0.s_2.e and disabled text uses a resource color.
                    composerImpl.V(1948596472)
                    val baseStyle = p5.a_2.b(composerImpl)
                    textStyleValue = D_2.a(
                        0, 16777214, if (enabledValue) f0.s_2.e else C0_2.A(2131099846, composerImpl),
                        0L, 0L, 0L, null, baseStyle, null, null, null
                    )
                    composerImpl.t(false)
                    dirty = dirty and 0x380000.inv()
                }
            }
            composerImpl.u()
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.f(modifierValue, f0.s_2.e, I.a), 1.0f
                ), 50f
            )
            val elevation = c0_2.b(3f, composerImpl, 30)
            val shape = C.h_2.a(5)
            val contentColor = C0_2.A(2131099767, composerImpl)
            // Shifting by 9 moves buttonColor's slot (bits 10-12) to bits 1-3 for the color call.
            // It also moves enabled's slot (bits 16-18) to bits 7-9, the third slot of the button
            // call, where enabledValue sits. dirty shr 21 likewise brings onClick (bits 22-24)
            // down to slot 0.
            val shiftedDirty = dirty shr 9
            l5.d_2.i(
                onClick, buttonModifier, enabledValue, null, elevation, shape, null,
                c0_2.a(buttonColor, contentColor, composerImpl, shiftedDirty and 0xe, 10), null,
                com.bumptech.glide.d_2.K(composerImpl, -1247266013, x8.e_2(iconValue, text, textColor, textStyleValue, enabledValue)),
                composerImpl, ((dirty shr 21) and 0xe) or 0x30000000 or (shiftedDirty and 0x380), 328
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = ta.b_2(modifierValue, text, iconValue, buttonColor, textColor, enabledValue, textStyleValue, onClick, changed, defaults)
        }
    }

    @JvmStatic
    fun bindMeasurables(state: R0.y_2, measurables: List<*>) {
        val lastIndex = measurables.size - 1
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                val nextIndex = index + 1
                // Every element must be an s0.L_2, or the cast throws ClassCastException. An empty
                // list returns before any cast.
                val measurable = measurables[index] as s0.L_2
                var layoutId: Any? = androidx.compose.ui.layout.a_2.f(measurable)
                if (layoutId == null) {
                    measurable.b()
                    layoutId = W7.a_2(0)
                }
                val reference = state.a(layoutId)
                // Only references of type U0.b_2 get the measurable; others are looked up but left
                // unbound.
                if (reference is U0.b_2) {
                    reference.I = measurable
                    val widget = reference.J
                    if (widget != null) {
                        widget.c0 = measurable
                    }
                }
                measurable.b()
                if (nextIndex > lastIndex) {
                    return
                }
                index = nextIndex
            }
        }
    }

    @JvmStatic
    fun showActionButton(
        modifier: p_2?,
        buttonText: String,
        icon: i0.b_2?,
        buttonColor: Long,
        textColor: Long,
        onClickButton: xg.a_2,
        composer: N.m_2?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(1862910876)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: p_2? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(buttonText)) 32 else 16)
        }
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            dirty = dirty or 0x80
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.f(buttonColor)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.f(textColor)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onClickButton)) 131072 else 65536)
        }
        val iconValue: i0.b_2?
        if (iconDefault == 4 && (0x5b6db and dirty) == 74898 && composerImpl.B()) {
            composerImpl.P()
            iconValue = icon
        } else {
            if (modifierDefault != 0) {
                modifierValue = Z.m_2.b
            }
            iconValue = if (iconDefault != 0) {
                null
            } else {
                icon
            }
            // This remaps the slots into showStyledButton's order. Modifier, text, buttonColor and
            // textColor keep their positions, and onClickButton moves from slot 5 (bits 16-18) to
            // slot 7 (bits 22-24) via shl 6. Defaults 96 is 0x20 | 0x40, so the false passed for
            // enabled is replaced by true and the text style is built in the callee. Without 4 in
            // defaults, that call never takes its skip branch.
            showStyledButton(
                (dirty and 0xe) or 0x200 or (dirty and 0x70) or (dirty and 0x1c00) or (dirty and 0xe000) or (0x1c00000 and (dirty shl 6)),
                96, buttonColor, textColor, composerImpl, modifierValue, iconValue, null, buttonText, onClickButton, false
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = c8.j_2(modifierValue, buttonText, iconValue, buttonColor, textColor, onClickButton, changed, defaults)
        }
    }

    @JvmStatic
    fun callOnExecutor(executor: Executor?, callable: Callable<*>?): M5.m_2 {
        c5.c_2.B(executor, "Executor must not be null")
        val task = M5.m_2()
        // The task is returned as soon as the work is handed to the executor, not when the
        // callable finishes.
        executor!!.execute(f1.i_2(task, 27, callable))
        return task
    }

    @JvmStatic
    fun showNavHost(navController: o2.H, onBackPressed: xg.a_2, composer: N.m_2?, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.W(1055338986)
        l5.d_2.J(navController, nc.c_2.a.d, null, null, nc.e_2(onBackPressed, navController), composerImpl, 8, 12)
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = nc.b_2(navController, onBackPressed, changed, 1)
        }
    }

    @JvmStatic
    fun showLabelTextRow(
        modifier: p_2?,
        labelItem: String,
        textItem: String,
        composer: N.m_2?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-1386987425)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: p_2? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(labelItem)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(textItem)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P()
        } else {
            val baseModifier = Z.m_2.b
            if (modifierDefault != 0) {
                modifierValue = baseModifier
            }
            val fullWidthModifier = androidx.compose.foundation.layout.d_2.c(modifierValue, 1.0f)
            val cornerSize = C.d_2(4f)
            val rowModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.ui.draw.a_2.b(fullWidthModifier, C.g_2(cornerSize, cornerSize, cornerSize, cornerSize)),
                C0_2.A(2131099840, composerImpl), I.a
            )
            val verticalAlignment = Z.a_2.I

            // Row layout node
            composerImpl.V(693286680)
            val rowMeasurePolicy = e0_2.a(w.l_2.a, verticalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val rowCompositeKey = composerImpl.P
            val rowLocals = composerImpl.p()
            val nodeFactory = u0.l_2.b
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            // This is computed once and reused for the column node, since both nodes go through
            // the same composer.
            val hasApplier = composerImpl.a is N.e_2
            if (!hasApplier) {
                com.bumptech.glide.d_2.h0()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = u0.l_2.f
            com.bumptech.glide.c_2.M0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = u0.l_2.e
            com.bumptech.glide.c_2.M0(composerImpl, rowLocals, setLocals)
            val setCompositeKey = u0.l_2.i
            // The composite key is written only on insertion or when K() differs from it.
            if (composerImpl.O_3 || composerImpl.K() != rowCompositeKey) {
                f8.b_2.q(rowCompositeKey, composerImpl, rowCompositeKey, setCompositeKey)
            }
            f8.b_2.r(0, rowContent, O0_2(composerImpl), composerImpl, 2058660585)

            // Column layout node
            val verticalPadding = 8f
            // verticalPadding is shared by the column's padding and the gap above textItem.
            val columnModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 16f, verticalPadding)
            composerImpl.V(-483455358)
            val columnMeasurePolicy = w_2.a(w.l_2.c, Z.a_2.K, composerImpl)
            composerImpl.V(-1323940314)
            val columnCompositeKey = composerImpl.P
            val columnLocals = composerImpl.p()
            val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
            if (!hasApplier) {
                com.bumptech.glide.d_2.h0()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            com.bumptech.glide.c_2.M0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            com.bumptech.glide.c_2.M0(composerImpl, columnLocals, setLocals)
            if (composerImpl.O_3 || composerImpl.K() != columnCompositeKey) {
                f8.b_2.q(columnCompositeKey, composerImpl, columnCompositeKey, setCompositeKey)
            }
            f8.b_2.r(0, columnContent, O0_2(composerImpl), composerImpl, 2058660585)

            composerImpl.V(563184430)
            val baseLabelStyle = J6.a_2.t(composerImpl)
            val labelStyle = D_2.a(0, 16777214, C0_2.A(2131099696, composerImpl), 0L, 0L, 0L, null, baseLabelStyle, null, null, null)
            composerImpl.t(false)
            // (dirty shr 3) and 0xe passes labelItem's slot as slot 0 of the text call; textItem
            // uses shr 6 the same way.
            u4_2.b(
                labelItem, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composerImpl, (dirty shr 3) and 0xe, 0, 65534
            )
            u4_2.b(
                textItem, androidx.compose.foundation.layout.a_2.s(baseModifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J6.a_2.n(composerImpl),
                composerImpl, ((dirty shr 6) and 0xe) or 0x30, 0, 65532
            )
            // There is one closing call per node opened above: the column first, then the row.
            f8.b_2.v(composerImpl, false, true, false, false)
            f8.b_2.v(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = c8.k_2(modifierValue, labelItem, textItem, changed, defaults, 2)
        }
    }
}
