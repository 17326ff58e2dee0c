/*
 * Bundles a dozen lambda bodies into one class, so callers can pass a single two-argument function
 * that closes over three captured values. invoke sends caseIndex 0 to a row-size calculation for a
 * horizontal grid and every other index to renderContent. renderContent casts the three captured
 * slots to whatever that variant needs and emits Compose groups and nodes through the given
 * Composer. The slots are untyped, so each variant's casts decide what a caller must store in
 * captured1, captured2 and captured3. A wrong value fails with a ClassCastException only when that
 * variant runs. Instances hold no mutable state of their own.
 */
package app.screen

import G.F1_2
import G.d0_2
import G.q0_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import signup.ProfileStepViewModel

import Jg.C0_2

import L.J0_2

import N.r1_2

import android.content.Context

import android.view.View
import androidx.compose.ui.platform.i0_2

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

import java.util.ArrayList

import u.U_2

import kotlin.jvm.internal.Lambda

import com.zalnerix.R

import G.b
import M0.a
import M0.g
import M0.k0
import w.a
import w.c
import w.d
import androidx.compose.foundation.layout.a
import A0.a

// Two-argument lambda whose body is picked by caseIndex; variant 0 sizes grid rows, the others compose UI.
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ScreenContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * In invoke, 0 takes the sizing path and every other value goes to renderContent. There, 1
     * through 10 have their own branches, and any other value, negative ones included, reaches the
     * final branch.
     */
    val caseIndex: Int
    /**
     * The three slots have no fixed meaning; caseIndex decides how they are cast. For example,
     * variant 0 reads captured1 as the content padding, captured2 as the GridCells and captured3
     * as the vertical arrangement.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(state: MutableState<Any?>, padding: PaddingValues, content: (Any?, Any?, Any?) -> Any?) : super(2) {
        // This constructor always builds variant 2, which reads captured1 as PaddingValues,
        // captured2 as a State holding a Color and captured3 as the three-argument content. The
        // assignments therefore cross the parameter order on purpose and must stay as they are.
        caseIndex = 2
        captured2 = state
        captured1 = padding
        captured3 = content
    }

    /**
     * General constructor: the caller picks the variant and must put each value in the slot that
     * variant casts, because nothing is checked at construction time.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * For caseIndex 0 it returns the F_2 built from grid row sizes and positions. For any other
     * index it expects a Composer and an integer flag word, composes through renderContent and
     * returns the value read into unit at entry.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = lg.x_2.a
        return when (this.caseIndex) {
            0 -> {
                // Variant 0: p1 must be a Density and p2 a Constraints, whose packed value is
                // taken from its a property and used for every later read.
                val density = p1 as androidx.compose.ui.unit.Density
                val constraints = (p2 as androidx.compose.ui.unit.Constraints).a
                // When Constraints.g returns Int.MAX_VALUE the call fails with
                // IllegalArgumentException before any sizes are computed, and the message asks the
                // parent to bound the grid's height.
                if (androidx.compose.ui.unit.Constraints.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
                }
                val contentPadding = this.captured1 as PaddingValues
                // The values from contentPadding.d and contentPadding.a are summed, passed through
                // density.k0 and subtracted from the constraint value to give gridHeight. For
                // example, 600 minus a converted 48 leaves 552.
                val topPadding = contentPadding.d()
                val verticalPadding = contentPadding.a() + topPadding
                val gridHeight = androidx.compose.ui.unit.Constraints.g(constraints) - density.k0(verticalPadding)
                val cells = this.captured2 as GridCells
                val arrangement = this.captured3 as androidx.compose.foundation.layout.Arrangement.Vertical
                // The arrangement's gap goes through density.k0 once. It is then subtracted
                // rowCount - 1 times, one gap between each pair of neighbouring rows.
                val spacing = density.k0(arrangement.a())
                // Only GridCells of class a_2 pass this cast; any other GridCells throws
                // ClassCastException. A rowCount of zero makes the integer division below throw
                // ArithmeticException.
                val rowCount = (cells as a_2).a
                // Height left after spacing is split evenly; the first rows take one extra pixel each for the remainder.
                val rowHeight = (gridHeight - (rowCount - 1) * spacing) / rowCount
                // Worked example: gridHeight 100, spacing 10 and 3 rows leave 100 - 2 * 10 = 80.
                // rowHeight is 26 and remainder is 2, so heights become 27, 27 and 26, which add
                // back up to 80.
                val remainder = (gridHeight - (rowCount - 1) * spacing) % rowCount
                val heights = ArrayList<Int>(rowCount)
                for (index in 0..<rowCount) {
                    heights.add((if (index < remainder) 1 else 0) + rowHeight)
                }
                // The height list is turned into sizes by mg.q_2.f1. positions is a same-length
                // array that arrangement.c fills in place from density, gridHeight and sizes, so
                // it has to exist before that call and is read only afterwards.
                val sizes = mg.q_2.f1(heights)
                val positions = IntArray(sizes.size)
                arrangement.c(density, gridHeight, sizes, positions)
                // Sizes and positions are returned together in one F_2. This is the only variant
                // whose result differs from the shared unit value.
                F_2(sizes, positions)
            }
            else -> {
                // Every non-zero caseIndex needs p1 to be a Composer and p2 a Number, whose int
                // value becomes the changed-flags word that renderContent checks.
                this.renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                unit
            }
        }
    }

    /**
     * Dispatches on caseIndex a second time. invoke calls it for every index but 0; a direct call
     * with 0 lands in the final else branch. Each branch checks the skip guard first, then emits
     * its layout and returns nothing.
     */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Read once before dispatch and shared by all branches. boxAlignment serves branches 5 and
        // 9, columnAlignment the column branches, shape the dark backgrounds, and modifier is the
        // base that each branch builds its own modifier chain from.
        val boxAlignment = Z.a_2.y
        val columnAlignment = Z.a_2.K
        val zero: Int = 0
        val columnScope = w.y_2.a
        val shape = f0.I.a
        val modifier = Z.m_2.b
        val first = this.captured1
        val third = this.captured3
        val second = this.captured2
        // A typed null handed to G.g_2.a in branch 1 when captured2 is absent, matching the plain
        // null used for a missing captured1.
        val noContent: V.c_2? = null
        when (this.caseIndex) {
            1 -> {
                // When the changed flags masked with 0xB equal 2 and the composer reports
                // skipping, the branch jumps to its group end and emits nothing. The same guard
                // opens every branch below.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Branch 1: captured1 and captured2 are optional two-argument lambdas that may be
                // null, while captured3 is the required main content.
                val firstSlot = first as ((Any?, Any?) -> Any?)?
                val secondSlot = second as ((Any?, Any?) -> Any?)?
                val mainContent = third as (Any?, Any?) -> Any?
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Opens the column: an outer replaceable group, the value from w.w_2.a built with
                // w.l_2.c and columnAlignment, then an inner group. The closing calls at the end
                // of the branch depend on this exact sequence.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = w.w_2.a(w.l_2.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the composition local map are read before the node is
                // started, so the values written into the node are those of the position it
                // occupies.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.l_2.b
                // The base modifier goes through androidx.compose.ui.layout.a_2.j before the node
                // exists. The result is passed on only after the node has been created or reused.
                val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                // Nodes are only emitted through an applier of type androidx.compose.runtime.Applier<*>. Any other applier ends
                // composition with an exception before a node is created.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                // createNode with nodeFactory runs only while the composer is inserting. On later
                // compositions useNode takes the node already in place, so the existing column is
                // kept rather than rebuilt.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the local map are written into the current node through
                // com.bumptech.glide.c_2.M0, each together with its own u0.l_2 value.
                com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, u0.l_2.f)
                com.bumptech.glide.c_2.M0(composerImpl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                // The key hash is written again only while inserting or when jf.a_2.n0 finds that
                // the remembered value no longer matches keyHash. An unchanged hash therefore
                // causes no extra write.
                if (composerImpl.inserting || !jf.a_2.n0(composerImpl.rememberedValue(), keyHash)) {
                    f8.b_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Finishes the node setup with the materialized modifier. Every node-building
                // branch passes the same zero flag and constant here.
                f8.b_2.u(composerImpl, materialized, composerImpl, zero, 2058660585)
                // Only present slots are wrapped, each with its own key and G.b_2 tag (1 for the
                // first, 3 for the second). A missing slot reaches G.g_2.a as null.
                G.g_2.a(
                    columnScope,
                    if (firstSlot != null) com.bumptech.glide.d_2.K(composerImpl, 620104160, G.b_2(firstSlot, 1)) else null,
                    if (secondSlot != null) com.bumptech.glide.d_2.K(composerImpl, 1965858367, G.b_2(secondSlot, 3)) else noContent,
                    composerImpl,
                    6
                )
                // The main content runs after G.g_2.a inside the same column, receiving zero as
                // its flags.
                mainContent.invoke(composerImpl, zero)
                // The closing calls must match the opening calls above in count and reverse order.
                // Dropping or reordering one leaves the composer's groups unbalanced.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
            // Branch 2, the one built by the three-argument constructor. The State's value is read
            // during composition and must be a Color. q0_2.a.b receives that Color, and e_2.c
            // composes the keyed content made from the padding and the three-argument lambda.
            2 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                com.bumptech.glide.e_2.c(
                    q0_2.a.b((second as State<Any?>).value as androidx.compose.ui.graphics.Color),
                    com.bumptech.glide.d_2.K(
                        composer,
                        -1699085201,
                        d0_2(first as PaddingValues, third as (Any?, Any?, Any?) -> Any?, 1)
                    ),
                    composer,
                    48
                )
                return
            }
            // Branch 3: the captured Modifier is chained through three modifier calls. The last of
            // them takes captured2 as a ScrollState, so the column's modifier depends on that
            // scroll state.
            3 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val scrollModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.w(
                        androidx.compose.foundation.layout.a_2.q(
                            first as androidx.compose.ui.Modifier,
                            0f,
                            F1_2.d,
                            1
                        )
                    ),
                    second as ScrollState
                )
                // captured3 is a three-argument content that is later called with the column
                // scope, the composer and flags 6.
                val content = third as (Any?, Any?, Any?) -> Any?
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = w.w_2.a(w.l_2.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.l_2.b
                val materialized = androidx.compose.ui.layout.a_2.j(scrollModifier)
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, u0.l_2.f)
                com.bumptech.glide.c_2.M0(composerImpl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                if (composerImpl.inserting || !jf.a_2.n0(composerImpl.rememberedValue(), keyHash)) {
                    f8.b_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f8.b_2.u(composerImpl, materialized, composerImpl, zero, 2058660585)
                // The content is invoked after the node setup and before r.n_2.v, so whatever it
                // emits falls inside this column's groups.
                content.invoke(columnScope, composerImpl, 6)
                composerImpl.endReplaceableGroup()
                // Branch 3 closes through r.n_2.v with true, false, false, where branch 1 uses
                // explicit end calls. Keep one closing path per branch, not both.
                r.n_2.v(composerImpl, true, false, false)
                return
            }
            // Branch 4 passes a View, an i0_2 and a two-argument content straight to
            // androidx.compose.ui.platform.q0_2.a with flags 72, and emits nothing else itself.
            4 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.ui.platform.q0_2.a(
                    first as View,
                    second as i0_2,
                    third as (Any?, Any?) -> Any?,
                    composer,
                    72
                )
                return
            }
            // Branch 5 nests a column inside a box. captured1 goes unchanged to O1.X_2.m,
            // captured2 is the title and captured3 the description, and both must be Strings.
            5 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = second as String
                val description = third as String
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The box opens with w.r_2.c, using boxAlignment and false, where the column
                // branches use w.w_2.a.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = w.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.l_2.b
                val materialized = androidx.compose.ui.layout.a_2.j(modifier)
                // validApplier is read once here and reused for the inner column, as are
                // nodeFactory and setKeyHash, because both nodes are built through the same
                // composer.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, u0.l_2.f)
                com.bumptech.glide.c_2.M0(composerImpl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                if (composerImpl.inserting || !jf.a_2.n0(composerImpl.rememberedValue(), keyHash)) {
                    f8.b_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f8.b_2.u(composerImpl, materialized, composerImpl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
                val scale = s0.k_2.a
                val aspect = imaging.ImageAspect.ASPECT_16_8
                // captured1 is handed over first with ImageAspect.ASPECT_16_8 and the full-width
                // modifier. The column built below therefore comes after it inside the box.
                O1.X_2.m(
                    fullWidth,
                    this.captured1,
                    aspect,
                    scale,
                    null,
                    null,
                    composerImpl,
                    200134,
                    16
                )
                // The inner column starts from a full-width modifier passed through boxScope.a
                // with Z.a_2.F. It uses w.l_2.d for its arrangement instead of the w.l_2.c used by
                // the other columns.
                val overlayModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1f),
                    Z.a_2.F
                )
                val verticalArrangement = w.l_2.d
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = w.w_2.a(verticalArrangement, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val columnMaterialized = androidx.compose.ui.layout.a_2.j(overlayModifier)
                if (!validApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.c_2.M0(composerImpl, columnPolicy, u0.l_2.f)
                com.bumptech.glide.c_2.M0(composerImpl, columnLocalMap, u0.l_2.e)
                if (composerImpl.inserting || !jf.a_2.n0(composerImpl.rememberedValue(), columnKeyHash)) {
                    f8.b_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                f8.b_2.u(composerImpl, columnMaterialized, composerImpl, zero, 2058660585)
                // The title and description styles are each built inside their own replaceable
                // group from a base style plus the white color resource. Both groups end before
                // the text call that uses the style.
                composerImpl.startReplaceableGroup(1465146552)
                val baseTitleStyle = J6.a_2.P(composerImpl)
                val titleStyle = androidx.compose.ui.text.TextStyle.a(
                    0,
                    16777214,
                    C0_2.A(R.color.white, composerImpl),
                    0L,
                    0L,
                    0L,
                    null,
                    baseTitleStyle,
                    null,
                    null,
                    null
                )
                composerImpl.endReplaceableGroup()
                // The title is passed with flags 48 and a modifier built from 16f and 0f; the
                // description below uses flags 0 and 16f, 0f, 16f, 24f.
                J0_2.a(
                    title,
                    androidx.compose.foundation.layout.a_2.q(
                        modifier,
                        16f,
                        0f,
                        2
                    ),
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
                    titleStyle,
                    composerImpl,
                    48,
                    0,
                    65532
                )
                composerImpl.startReplaceableGroup(-1237813856)
                val baseDescriptionStyle = J6.a_2.l(composerImpl)
                val descriptionStyle = androidx.compose.ui.text.TextStyle.a(
                    0,
                    16777214,
                    C0_2.A(R.color.white, composerImpl),
                    0L,
                    0L,
                    0L,
                    null,
                    baseDescriptionStyle,
                    null,
                    null,
                    null
                )
                composerImpl.endReplaceableGroup()
                // The description is emitted after the title in the same column, so it follows the
                // title in that column's order.
                J0_2.a(
                    description,
                    androidx.compose.foundation.layout.a_2.s(
                        modifier,
                        16f,
                        0f,
                        16f,
                        24f,
                        2
                    ),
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
                    descriptionStyle,
                    composerImpl,
                    0,
                    0,
                    65532
                )
                // This branch opened two nested layouts, and one f8.b_2.v call follows each of
                // them, inner one first. Keep the two calls matched to the two layouts.
                f8.b_2.v(composerImpl, false, true, false, false)
                f8.b_2.v(composerImpl, false, true, false, false)
                return
            }
            // Branch 6 passes a full-width modifier chain, the captured1 callback and a keyed
            // content into p5.a_2.c. U_2 builds that content from the captured Map (tag 23) and
            // the RegionalConfigurationDataSettings. The callback is handed over, not called here.
            6 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                p5.a_2.c(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1f),
                            0f,
                            24f,
                            0f,
                            0f,
                            13
                        ),
                        16f,
                        0f,
                        2
                    ),
                    first as () -> Any?,
                    false,
                    null,
                    0L,
                    0f,
                    0f,
                    com.bumptech.glide.d_2.K(
                        composer,
                        -123582081,
                        U_2(
                            second as Map<*, *>,
                            23,
                            third as RegionalConfigurationDataSettings
                        )
                    ),
                    composer,
                    12582918,
                    124
                )
                return
            }
            // Branch 7 builds a button from resources plus the captured form state, an
            // EmailStepViewModel and a two-argument callback.
            7 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val padding = 16
                val buttonModifier = androidx.compose.foundation.layout.a_2.s(
                    modifier,
                    padding.toFloat(),
                    0f,
                    padding.toFloat(),
                    32f,
                    2
                )
                val label = t5.a_2.n0(R.string.id_request_cancel_reason, composer)
                // The label, button color and text color are read from resources on every
                // composition. Branch 8 uses the same three resources.
                val buttonColor = C0_2.A(R.color.brandColor, composer)
                val textColor = C0_2.A(R.color.white, composer)
                val formState = first as State<Any?>
                // ENABLED requires both that Gg.j_2.j2 returns false for the email and that
                // acceptedPolicy is true. For example, acceptedPolicy false always yields
                // DISABLED, whatever the email holds. The ChatActionLambda with tag 13 carries the
                // view model and callback.
                i5.n_2.c(
                    label,
                    if (!Gg.j_2.j2((formState.value as signup.EmailStepState).email) && (formState.value as signup.EmailStepState).acceptedPolicy) components.ButtonState.ENABLED else components.ButtonState.DISABLED,
                    buttonModifier,
                    app.chat.ui.ChatActionLambda(second as signup.EmailStepViewModel, 13, third as (Any?, Any?) -> Any?),
                    buttonColor,
                    textColor,
                    false,
                    composer,
                    0,
                    64
                )
                return
            }
            // Branch 8 mirrors branch 7 for the profile step. The state must hold a
            // ProfileStepState, canContinue alone decides ENABLED, and the ChatActionLambda uses
            // tag 16 with a three-argument callback.
            8 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val padding = 16
                val buttonModifier = androidx.compose.foundation.layout.a_2.s(
                    modifier,
                    padding.toFloat(),
                    0f,
                    padding.toFloat(),
                    32f,
                    2
                )
                val label = t5.a_2.n0(R.string.id_request_cancel_reason, composer)
                val buttonColor = C0_2.A(R.color.brandColor, composer)
                val textColor = C0_2.A(R.color.white, composer)
                i5.n_2.c(
                    label,
                    if (((first as State<Any?>).value as signup.ProfileStepState).canContinue) components.ButtonState.ENABLED else components.ButtonState.DISABLED,
                    buttonModifier,
                    app.chat.ui.ChatActionLambda(second as ProfileStepViewModel, 16, third as (Any?, Any?, Any?) -> Any?),
                    buttonColor,
                    textColor,
                    false,
                    composer,
                    0,
                    64
                )
                return
            }
            // Branch 9: a full-width dark box holds one h5.a_2.f element. The ReferralData and
            // Context travel to it inside a ChatActionLambda with tag 25.
            9 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val background = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(
                        modifier,
                        1f
                    ),
                    C0_2.A(R.color.dark, composer),
                    shape
                )
                // Reading lazyState.value forces the Lazy on first use and returns the same
                // instance afterwards. The value must be a G9.d0_2, and its f.b and f.c results
                // are passed in.
                val lazyState = first as Lazy<Any?>
                val data = second as ReferralData
                val context = third as Context
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = w.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.l_2.b
                val materialized = androidx.compose.ui.layout.a_2.j(background)
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, u0.l_2.f)
                com.bumptech.glide.c_2.M0(composerImpl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                if (composerImpl.inserting || !jf.a_2.n0(composerImpl.rememberedValue(), keyHash)) {
                    f8.b_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f8.b_2.u(composerImpl, materialized, composerImpl, zero, 2058660585)
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                    modifier,
                    16f
                )
                val label = t5.a_2.n0(R.string.share, composerImpl)
                // The label comes from R.string.share. The modifier passed here is built with 16f.
                h5.a_2.f(
                    432,
                    0,
                    (lazyState.value as G9.d0_2).f.b(composerImpl),
                    (lazyState.value as G9.d0_2).f.c(composerImpl),
                    composerImpl,
                    buttonModifier,
                    label,
                    app.chat.ui.ChatActionLambda(data, 25, context),
                    true
                )
                // One f8.b_2.v call follows the single box opened in this branch.
                f8.b_2.v(composerImpl, false, true, false, false)
                return
            }
            // Branch 10 lays out the captured program, time-zone data and title over a dark
            // full-width background, using a Measurer, a ConstraintLayoutScope and a Boolean
            // state.
            10 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val background = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(
                        modifier,
                        1f
                    ),
                    C0_2.A(R.color.dark, composer),
                    shape
                )
                val program = first as WorkoutItemInProgram
                val data = second as TimeZoneData
                val title = third as String
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Each of the three remembered objects follows the same pattern: a new one is made
                // and stored only when the slot holds emptyMarker, and otherwise the stored one is
                // reused. The slots are matched by position, so their order must not change.
                var measurerValue: Any? = r.n_2.j(composerImpl, -270267587, -3687241)
                val emptyMarker = N.l_2.y
                if (measurerValue === emptyMarker) {
                    measurerValue = androidx.constraintlayout.compose.Measurer()
                    composerImpl.updateRememberedValue(measurerValue)
                }
                composerImpl.endReplaceableGroup()
                val measurer = measurerValue as androidx.constraintlayout.compose.Measurer
                composerImpl.startReplaceableGroup(-3687241)
                var scopeValue: Any? = composerImpl.rememberedValue()
                if (scopeValue === emptyMarker) {
                    scopeValue = androidx.constraintlayout.compose.ConstraintLayoutScope()
                    composerImpl.updateRememberedValue(scopeValue)
                }
                composerImpl.endReplaceableGroup()
                val layoutScope = scopeValue as androidx.constraintlayout.compose.ConstraintLayoutScope
                composerImpl.startReplaceableGroup(-3687241)
                var flagValue: Any? = composerImpl.rememberedValue()
                if (flagValue === emptyMarker) {
                    // The flag starts as FALSE, is built by t5.a_2.e0 with r1_2.a, and reaches
                    // jf.a_2.k1 as a MutableState.
                    flagValue = t5.a_2.e0(java.lang.Boolean.FALSE, r1_2.a)
                    composerImpl.updateRememberedValue(flagValue)
                }
                composerImpl.endReplaceableGroup()
                // jf.a_2.k1 takes the scope, the flag state and the measurer, and returns a pair
                // whose two parts feed the layout call below.
                val pair = jf.a_2.k1(
                    layoutScope,
                    flagValue as MutableState<Any?>,
                    measurer,
                    composerImpl
                )
                // pair.first is the measure policy, and pair.second is the callback handed to the content
                // lambda.
                val policy = pair.first as androidx.compose.ui.layout.MeasurePolicy
                // onChange goes into V.b_2 together with the scope and the three captured values.
                // The measurer is also wrapped by e8.d_2 with tag 11 and attached to the
                // background modifier.
                val onChange = pair.second as () -> Any?
                androidx.compose.ui.layout.a_2.a(
                    y0.l_2.a(background, false, e8.d_2(
                                measurer,
                                11
                            )),
                    com.bumptech.glide.d_2.K(
                        composerImpl,
                        -819894182,
                        V.b_2(
                            layoutScope,
                            onChange,
                            program,
                            data,
                            title
                        )
                    ),
                    policy,
                    composerImpl,
                    48,
                    0
                )
                // A single endReplaceableGroup closes this branch after the layout call.
                composerImpl.endReplaceableGroup()
                return
            }
            else -> {
                // Final branch, reached by any caseIndex outside 1 to 10. It shows three numeric
                // totals in a column over a dark background with the shared shape.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val background = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.f(
                        modifier,
                        C0_2.A(R.color.dark, composer),
                        shape
                    ),
                    0f,
                    8f,
                    1
                )
                // All three states must hold Numbers. Protein and carbs are shown with toString,
                // so 12.5 stays 12.5, while calories go through toInt, so 512.8 shows as 512.
                val firstState = first as MutableState<Any?>
                val secondState = second as MutableState<Any?>
                val thirdState = third as MutableState<Any?>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = w.w_2.a(w.l_2.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.l_2.b
                val materialized = androidx.compose.ui.layout.a_2.j(background)
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, u0.l_2.f)
                com.bumptech.glide.c_2.M0(composerImpl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                if (composerImpl.inserting || !jf.a_2.n0(composerImpl.rememberedValue(), keyHash)) {
                    f8.b_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f8.b_2.u(composerImpl, materialized, composerImpl, zero, 2058660585)
                // All three rows use the same modifier built with spacing 4 twice; only the label
                // resource and the value change.
                val spacing = 4
                p5.a_2.v(
                    androidx.compose.foundation.layout.a_2.s(
                        modifier,
                        0f,
                        spacing.toFloat(),
                        0f,
                        spacing.toFloat(),
                        5
                    ),
                    t5.a_2.n0(R.string.meal_total_protein, composerImpl),
                    ((firstState.value) as Number).toString(),
                    composerImpl,
                    6,
                    0
                )
                p5.a_2.v(
                    androidx.compose.foundation.layout.a_2.s(
                        modifier,
                        0f,
                        spacing.toFloat(),
                        0f,
                        spacing.toFloat(),
                        5
                    ),
                    t5.a_2.n0(R.string.meal_total_carbs, composerImpl),
                    ((secondState.value) as Number).toString(),
                    composerImpl,
                    6,
                    0
                )
                // The calories row comes last, after protein and carbs, and is the only row whose
                // value is truncated to an integer.
                p5.a_2.v(
                    androidx.compose.foundation.layout.a_2.s(
                        modifier,
                        0f,
                        spacing.toFloat(),
                        0f,
                        spacing.toFloat(),
                        5
                    ),
                    t5.a_2.n0(R.string.meal_total_calories, composerImpl),
                    ((thirdState.value) as Number).toInt().toString(),
                    composerImpl,
                    6,
                    0
                )
                // One f8.b_2.v call follows the single column opened in this branch.
                f8.b_2.v(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
