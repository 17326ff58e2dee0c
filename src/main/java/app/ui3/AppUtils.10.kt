package app.ui3

import Jg.C0_2
import Jg.n0_2
import Jg.o0_2
import N.O0_2
import N.o1_2
import N.q_2
import N.r1_2
import Z.p_2
import androidx.health.platform.client.proto.s0_2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import f0.I
import java.lang.reflect.InvocationTargetException
import s0.M_2
import w.w_2

object AppUtils {

    @JvmStatic
    fun timeZoneHeader(
        modifier: p_2?,
        name: String,
        hint: String?,
        prefix: String?,
        formatDate: String,
        timeZoneData: TimeZoneData,
        composer: N.m_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-2144998638)
        val defaultModifier = defaults and 1
        var currentModifier = modifier
        // Each parameter owns three bits of dirty, starting at bit 1: modifier 0xe, name 0x70,
        // hint 0x380, each next group shifted left by 3. A set default flag writes 6 << 3k.
        // Otherwise, if the caller left the group empty, it gets 4 << 3k when composerImpl.g is
        // true and 2 << 3k when false.
        var dirty = if (defaultModifier != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(name)) 32 else 16)
        }
        val defaultHint = defaults and 4
        var currentHint = hint
        if (defaultHint != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(hint)) 256 else 128)
        }
        val defaultPrefix = defaults and 8
        var currentPrefix = prefix
        if (defaultPrefix != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.g(prefix)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.g(formatDate)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.g(timeZoneData)) 131072 else 65536)
        }
        // Skips the body when no argument changed
        if ((dirty and 0x5b6db) == 74898 && composerImpl.B()) {
            composerImpl.P()
        } else {
            // Defaults are applied only on this path: modifier becomes Z.m_2.b, and hint and
            // prefix become null. Name, formatDate and timeZoneData have no fallback.
            val companion = Z.m_2.b
            if (defaultModifier != 0) {
                currentModifier = companion
            }
            if (defaultHint != 0) {
                currentHint = null
            }
            if (defaultPrefix != 0) {
                currentPrefix = null
            }
            composerImpl.V(-483455358)
            val columnPolicy = w_2.a(w.l_2.c, Z.a_2.K, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = u0.l_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.j(currentModifier)
            if (composerImpl.a !is N.e_2) {
                com.bumptech.glide.d_2.h0()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            com.bumptech.glide.c_2.M0(composerImpl, columnPolicy, u0.l_2.f)
            com.bumptech.glide.c_2.M0(composerImpl, localMap, u0.l_2.e)
            val setCompositeKeyHash = u0.l_2.i
            if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                f8.b_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            f8.b_2.r(0, skippableUpdate, O0_2(composerImpl), composerImpl, 2058660585)
            val fullWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
            // The same 16f goes to both modifiers: as the second float with mask 1 on the first,
            // and as the first float with mask 2 on the second.
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, padding, 1)
            var measurer = r.n_2.j(composerImpl, -270267587, -3687241)
            val empty = N.l_2.y
            // The measurer, scope and remeasure value are each built only when the value read back
            // is the N.l_2.y sentinel, then handed to composerImpl.h0. On later passes the
            // instance read back is used instead.
            if (measurer === empty) {
                measurer = R0.x_2()
                composerImpl.h0(measurer)
            }
            composerImpl.t(false)
            val layoutMeasurer = measurer as R0.x_2
            composerImpl.V(-3687241)
            var rememberedScope = composerImpl.K()
            if (rememberedScope === empty) {
                rememberedScope = R0.q_2()
                composerImpl.h0(rememberedScope)
            }
            composerImpl.t(false)
            val layoutScope = rememberedScope as R0.q_2
            composerImpl.V(-3687241)
            var remeasureRequester = composerImpl.K()
            if (remeasureRequester === empty) {
                remeasureRequester = t5.a_2.e0(false, r1_2.a)
                composerImpl.h0(remeasureRequester)
            }
            composerImpl.t(false)
            val measureResult = rememberMeasurePolicy(
                layoutScope,
                remeasureRequester as N.h0_2,
                layoutMeasurer,
                composerImpl
            )
            val measurePolicy = measureResult.y as M_2
            val onHelpersChanged = measureResult.z as xg.a_2<Unit>
            androidx.compose.ui.layout.a_2.a(
                y0.l_2.a(paddedModifier, false, e8.d_2(layoutMeasurer, 9)),
                com.bumptech.glide.d_2.K(
                    composerImpl,
                    -819894182,
                    l8.f_2(
                        layoutScope,
                        onHelpersChanged,
                        currentPrefix,
                        dirty,
                        name,
                        currentHint,
                        formatDate,
                        timeZoneData
                    )
                ),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            composerImpl.t(false)
            p5.a_2.C(
                androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                    padding,
                    0.0f,
                    2
                ),
                0,
                0.0f,
                composerImpl,
                6,
                6
            )
            f8.b_2.v(composerImpl, false, true, false, false)
        }
        // Re-invokes this function when its scope is invalidated
        val restartScope = composerImpl.v()
        // The restart lambda gets the defaulted values but the original changed and defaults, so a
        // restart re-applies the same defaults.
        if (restartScope != null) {
            restartScope.d = wa.b_2(
                currentModifier,
                name,
                currentHint,
                currentPrefix,
                formatDate,
                timeZoneData,
                changed,
                defaults,
                4
            )
        }
    }

    @JvmStatic
    fun weekView(
        modifier: p_2?,
        valueBackgroundCV: Int,
        colorDaySelected: Long,
        weekDays: List<*>,
        daySelected: Int,
        listWeekResources: List<*>,
        onClickDay: xg.c_2<Int, Unit>,
        onPreviousWeekObserver: xg.a_2<Unit>,
        onNextWeekObserver: xg.a_2<Unit>,
        composer: N.m_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-879179904)
        // This function computes no dirty bits and has no skip branch, so the body runs on every
        // call. Note that changed is passed to t8.g_2 twice.
        val currentModifier = if ((defaults and 1) != 0) {
            Z.m_2.b
        } else {
            modifier
        }
        val background = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.c(currentModifier, 1.0f),
            C0_2.A(valueBackgroundCV, composerImpl),
            I.a
        )
        var measurer = r.n_2.j(composerImpl, -270267587, -3687241)
        val empty = N.l_2.y
        if (measurer === empty) {
            measurer = R0.x_2()
            composerImpl.h0(measurer)
        }
        composerImpl.t(false)
        val layoutMeasurer = measurer as R0.x_2
        composerImpl.V(-3687241)
        var rememberedScope = composerImpl.K()
        if (rememberedScope === empty) {
            rememberedScope = R0.q_2()
            composerImpl.h0(rememberedScope)
        }
        composerImpl.t(false)
        val layoutScope = rememberedScope as R0.q_2
        composerImpl.V(-3687241)
        var remeasureRequester = composerImpl.K()
        if (remeasureRequester === empty) {
            remeasureRequester = t5.a_2.e0(false, r1_2.a)
            composerImpl.h0(remeasureRequester)
        }
        composerImpl.t(false)
        val measureResult = rememberMeasurePolicy(
            layoutScope,
            remeasureRequester as N.h0_2,
            layoutMeasurer,
            composerImpl
        )
        val measurePolicy = measureResult.y as M_2
        val onHelpersChanged = measureResult.z as xg.a_2<Unit>
        androidx.compose.ui.layout.a_2.a(
            y0.l_2.a(background, false, e8.d_2(layoutMeasurer, 3)),
            com.bumptech.glide.d_2.K(
                composerImpl,
                -819894182,
                t8.g_2(
                    layoutScope,
                    onHelpersChanged,
                    changed,
                    composerImpl,
                    onPreviousWeekObserver,
                    onNextWeekObserver,
                    weekDays,
                    listWeekResources,
                    daySelected,
                    colorDaySelected,
                    valueBackgroundCV,
                    onClickDay,
                    changed
                )
            ),
            measurePolicy,
            composerImpl,
            48,
            0
        )
        composerImpl.t(false)
        val restartScope = composerImpl.v()
        if (restartScope != null) {
            restartScope.d = t8.f_2(
                currentModifier,
                valueBackgroundCV,
                colorDaySelected,
                weekDays,
                daySelected,
                listWeekResources,
                onClickDay,
                onPreviousWeekObserver,
                onNextWeekObserver,
                changed,
                defaults
            )
        }
    }

    @JvmStatic
    fun healthTabsScreen(
        modifier: p_2?,
        colorLightBlue: Long,
        onClickBack: xg.a_2<Unit>,
        onClickSettings: xg.a_2<Unit>,
        weightData: WeightDataPro,
        profileImage: String?,
        healthStatus: List<*>,
        healthData: List<*>,
        regionalConfig: RegionalConfigurationDataSettings,
        listTabs: List<*>,
        tabSelected: Bb.o_2,
        onClickTab: xg.c_2<Bb.o_2, Unit>,
        composer: N.m_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(1810348697)
        val currentModifier: p_2 = if ((defaults and 1) != 0) {
            Z.m_2.b
        } else {
            // With defaults bit 1 clear, a null modifier throws NullPointerException here.
            modifier!!
        }
        kotlin.jvm.internal.k_2.b(
            currentModifier.k(androidx.compose.foundation.layout.d_2.c),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            Bb.I(
                tabSelected,
                healthData,
                healthStatus,
                onClickBack,
                onClickSettings,
                regionalConfig,
                weightData,
                profileImage,
                colorLightBlue,
                listTabs,
                onClickTab
            ),
            composerImpl,
            0,
            254
        )
        val restartScope = composerImpl.v()
        if (restartScope != null) {
            restartScope.d = Bb.J_2(
                currentModifier,
                colorLightBlue,
                onClickBack,
                onClickSettings,
                weightData,
                profileImage,
                healthStatus,
                healthData,
                regionalConfig,
                listTabs,
                tabSelected,
                onClickTab,
                changed,
                changed1,
                defaults
            )
        }
    }

    @JvmStatic
    fun elevatedCard(
        modifier: p_2?,
        enabled: Boolean,
        onClick: xg.a_2<Unit>?,
        onLongClick: xg.a_2<Unit>?,
        animationEnabled: Boolean,
        colors: t.x_2?,
        elevation: Float,
        interactionSource: o1_2?,
        content: xg.e_2<N.m_2, Int, Unit>,
        composer: N.m_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-1673159850)
        val defaultModifier = defaults and 1
        var dirty = if (defaultModifier != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val defaultEnabled = defaults and 2
        if (defaultEnabled != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
        }
        val defaultOnClick = defaults and 4
        if (defaultOnClick != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
        }
        val defaultOnLongClick = defaults and 8
        var currentOnLongClick = onLongClick
        if (defaultOnLongClick != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(onLongClick)) 2048 else 1024)
        }
        val defaultAnimation = defaults and 0x10
        if (defaultAnimation != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.h(animationEnabled)) 16384 else 8192)
        }
        val defaultColors = defaults and 0x20
        var currentColors = colors
        if (defaultColors != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.g(colors)) 131072 else 65536)
        }
        val defaultElevation = defaults and 0x40
        if (defaultElevation != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.d(elevation)) 1048576 else 524288)
        }
        val defaultInteractionSource = defaults and 0x80
        if (defaultInteractionSource != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.g(interactionSource)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 67108864 else 33554432)
        }
        var isEnabled = enabled
        var isAnimationEnabled = animationEnabled
        var currentElevation = elevation
        val currentModifier: p_2?
        val currentOnClick: xg.a_2<Unit>?
        val currentInteractionSource: o1_2?
        // Skips the body when no argument changed
        if ((dirty and 0xb6db6db) == 38347922 && composerImpl.B()) {
            composerImpl.P()
            currentModifier = modifier
            currentOnClick = onClick
            currentInteractionSource = interactionSource
        } else {
            currentModifier = if (defaultModifier != 0) {
                Z.m_2.b
            } else {
                modifier
            }
            if (defaultEnabled != 0) {
                isEnabled = true
            }
            currentOnClick = if (defaultOnClick != 0) {
                Je.q_2.y
            } else {
                onClick
            }
            if (defaultOnLongClick != 0) {
                currentOnLongClick = null
            }
            if (defaultAnimation != 0) {
                isAnimationEnabled = true
            }
            if (defaultColors != 0) {
                currentColors = null
            }
            if (defaultElevation != 0) {
                currentElevation = 3f
            }
            currentInteractionSource = if (defaultInteractionSource != 0) {
                null
            } else {
                interactionSource
            }
            val background = androidx.compose.foundation.a_2.f(
                currentModifier,
                C0_2.A(2131099829, composerImpl),
                I.a
            )
            // The shadow elevation comes from the interaction source's current value when one is
            // given, otherwise 3f. The elevation parameter (default 3f) feeds only the corner size
            // used for all four corners.
            val shadowElevation = if (currentInteractionSource != null) {
                (currentInteractionSource.value as M0.e_2).y
            } else {
                3f
            }
            val corner = C.d_2(currentElevation)
            val shadowed = androidx.compose.ui.draw.a_2.i(
                background,
                shadowElevation,
                C.g_2(corner, corner, corner, corner),
                true,
                24
            )
            // Clicks are enabled only when both enabled and animationEnabled are true.
            val clickEnabled = isAnimationEnabled && isEnabled
            composerImpl.V(963533126)
            // True only when onLongClick's group is exactly 2048, the value set when
            // composerImpl.i returned true. Then, or when the slot holds N.l_2.y, s0_2.r builds a
            // new handler; otherwise the value read back is reused.
            val longClickChanged = (dirty and 0x1c00) == 2048
            val remembered = composerImpl.K()
            val longClickHandler = (
                if (longClickChanged || remembered === N.l_2.y) {
                    s0_2.r(currentOnLongClick, 10, composerImpl)
                } else {
                    remembered
                }
                ) as xg.a_2<Unit>?
            composerImpl.t(false)
            val clickable = androidx.compose.foundation.a_2.m(shadowed, clickEnabled, currentOnClick, longClickHandler)
            val surfaceElevation = if (currentInteractionSource != null) {
                (currentInteractionSource.value as M0.e_2).y
            } else {
                3f
            }
            val surfaceCorner = C.d_2(currentElevation)
            // The flags argument moves the colors group (0x70000) right by 3 to 0xe000 and the
            // content group (0xe000000) right by 6 to 0x380000. Every other group is dropped.
            l5.d_2.j(
                clickable,
                C.g_2(surfaceCorner, surfaceCorner, surfaceCorner, surfaceCorner),
                0L,
                currentColors,
                surfaceElevation,
                content,
                composerImpl,
                ((dirty shr 3) and 0xe000) or ((dirty shr 6) and 0x380000),
                12
            )
        }
        val restartScope = composerImpl.v()
        // On the skip path currentModifier, currentOnClick and currentInteractionSource hold the
        // raw arguments, so defaults are re-applied from the defaults bits on restart.
        if (restartScope != null) {
            restartScope.d = Je.r_2(
                currentModifier,
                isEnabled,
                currentOnClick,
                currentOnLongClick,
                isAnimationEnabled,
                currentColors,
                currentElevation,
                currentInteractionSource,
                content,
                changed,
                defaults
            )
        }
    }

    @JvmStatic
    fun authNavHost(
        navController: o2.H,
        onBackPressed: xg.a_2<Unit>,
        onSignUpSuccess: xg.a_2<Unit>,
        onLoginSuccess: xg.c_2<*, Unit>,
        composer: N.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-279501086)
        l5.d_2.J(
            navController,
            Dc.b_2.a.d,
            null,
            null,
            s.a_2(navController, onBackPressed, onLoginSuccess, onSignUpSuccess, 11),
            composerImpl,
            8,
            12
        )
        val restartScope = composerImpl.v()
        if (restartScope != null) {
            restartScope.d = x8.g_2(navController, onBackPressed, onSignUpSuccess, onLoginSuccess, changed, 1)
        }
    }

    @JvmStatic
    fun bookingSchedule(
        onBack: xg.a_2<Unit>?,
        hasPlaceReservations: Boolean,
        classId: Long,
        sessionId: Long,
        schedule: Schedule?,
        pageBookingScheduleBoolean: Boolean,
        dailyLimitReached: Boolean,
        placeMap: BookingPlaceMap?,
        numberedMapRoom: BookingPlaceNumberedMap?,
        dailyReservationManagerCalled: List<*>?,
        onPlaceMapResponse: xg.a_2<Unit>?,
        selectedNumberPlace: xg.c_2<Int?, Unit>?,
        reservation: xg.c_2<Boolean?, Unit>?,
        setUpSessionReservation: xg.c_2<BookingPlaceMap, Unit>?,
        validateSetPlaceMap: xg.a_2<Unit>?,
        validateSetNumberedMapRoom: xg.a_2<Unit>?,
        onClickReserveHereCamera: xg.a_2<Unit>?,
        validateSetUpSessionReservation: xg.a_2<Unit>?,
        getSessionDailyReservations: xg.c_2<Long, Unit>?,
        onClickCamera: xg.a_2<Unit>?,
        getSeatsMap: xg.a_2<Unit>?,
        composer: N.m_2,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.W(-1097743770)
        // Only defaults bit 0x80 is honoured: placeMap falls back to null, and every other
        // nullable parameter is passed through as given.
        val currentPlaceMap = if ((defaults and 0x80) != 0) {
            null
        } else {
            placeMap
        }
        L.O_2.b(
            androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.d_2.c,
                C0_2.A(2131100401, composerImpl),
                I.a
            ),
            null,
            com.bumptech.glide.d_2.K(
                composerImpl,
                -2068609941,
                m8.i_2(
                    validateSetPlaceMap,
                    schedule,
                    hasPlaceReservations,
                    classId,
                    sessionId,
                    onClickReserveHereCamera,
                    validateSetUpSessionReservation,
                    getSeatsMap,
                    selectedNumberPlace
                )
            ),
            null,
            null,
            0,
            0L,
            0L,
            null,
            com.bumptech.glide.d_2.K(
                composerImpl,
                1144857525,
                m8.k_2(
                    schedule,
                    onBack,
                    pageBookingScheduleBoolean,
                    currentPlaceMap,
                    classId,
                    sessionId,
                    setUpSessionReservation,
                    dailyLimitReached,
                    validateSetNumberedMapRoom,
                    getSessionDailyReservations,
                    numberedMapRoom,
                    reservation,
                    dailyReservationManagerCalled,
                    onClickCamera,
                    onPlaceMapResponse
                )
            ),
            composerImpl,
            805306752,
            506
        )
        val restartScope = composerImpl.v()
        if (restartScope != null) {
            restartScope.d = m8.l_2(
                onBack,
                hasPlaceReservations,
                classId,
                sessionId,
                schedule,
                pageBookingScheduleBoolean,
                dailyLimitReached,
                currentPlaceMap,
                numberedMapRoom,
                dailyReservationManagerCalled,
                onPlaceMapResponse,
                selectedNumberPlace,
                reservation,
                setUpSessionReservation,
                validateSetPlaceMap,
                validateSetNumberedMapRoom,
                onClickReserveHereCamera,
                validateSetUpSessionReservation,
                getSessionDailyReservations,
                onClickCamera,
                getSeatsMap,
                changed,
                changed1,
                changed2,
                defaults
            )
        }
    }
}
