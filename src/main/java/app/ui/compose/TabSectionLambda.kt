/*
 * Packs the arguments of one of five composables into a single composable lambda. Each constructor
 * stores its arguments in the untyped slots first to fifth, the two Longs and callback, and fixes
 * kind. On invoke, render switches on kind and casts the slots back. Kind 0 is a floating action
 * button, 1 a home tab section view, 2 a booking card built inline, 3 a back screen and 4 a value
 * selector. Kinds 0, 1, 3 and 4 forward derived Compose flags to their composable. Kind 2 reuses
 * the flag fields for its own data and does its own skip check.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.services.ServiceBookingState
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import app.compose.call
import kotlin.jvm.internal.Lambda

class TabSectionLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Set only by the constructors, so it always matches the slot layout. render sends any value
     * other than 0 to 3 to the value selector branch, which is where kind 4 goes.
     */
    val kind: Int

    /**
     * Kind 4 (value selector): text goes into second, onValueChange into third, onClick into
     * callback and onSecondaryClick into fourth.
     */
    constructor(
        modifier: Modifier,
        text: String,
        rangeStart: Long,
        rangeEnd: Long,
        onValueChange: (Nothing) -> Unit,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        state: SelectorState,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 4
        this.first = modifier
        this.second = text
        this.rangeStart = rangeStart
        this.rangeEnd = rangeEnd
        this.third = onValueChange
        this.callback = onClick
        this.fourth = onSecondaryClick
        this.fifth = state
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 3 (back screen): onChatClick becomes the shared callback and onBackClick is kept in
     * fourth.
     */
    constructor(
        section: HomeTabSection,
        rangeStart: Long,
        rangeEnd: Long,
        onRatingToggle: (Nothing) -> Unit,
        onBookServiceClick: (Nothing) -> Unit,
        onChatClick: () -> Unit,
        onBackClick: () -> Unit,
        state: BackScreenState,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 3
        this.first = section
        this.rangeStart = rangeStart
        this.rangeEnd = rangeEnd
        this.second = onRatingToggle
        this.third = onBookServiceClick
        this.callback = onChatClick
        this.fourth = onBackClick
        this.fifth = state
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 1 (tab section): unlike kind 3, fourth holds the info-click handler taking an argument,
     * while onChatClick still goes into callback.
     */
    constructor(
        section: HomeTabSection,
        rangeStart: Long,
        rangeEnd: Long,
        onRatingToggle: (Nothing) -> Unit,
        onBookServiceClick: (Nothing) -> Unit,
        onInfoClick: (Nothing) -> Unit,
        onChatClick: () -> Unit,
        state: TabSectionState,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 1
        this.first = section
        this.rangeStart = rangeStart
        this.rangeEnd = rangeEnd
        this.second = onRatingToggle
        this.third = onBookServiceClick
        this.fourth = onInfoClick
        this.callback = onChatClick
        this.fifth = state
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        image: String?,
        detail: String,
        title: String,
        count: Int,
        label: String,
        bookingState: Int,
        buttonColor: Long,
        buttonContentColor: Long,
        onBookClick: () -> Unit,
        onCancelClick: () -> Unit
    ) : super(2) {
        kind = 2
        this.first = image
        this.second = detail
        this.third = title
        // Kind 2 takes no Compose flags, so count reuses changedFlags and bookingState reuses
        // defaultFlags, while the button colors occupy rangeStart and rangeEnd.
        this.changedFlags = count
        this.fourth = label
        this.defaultFlags = bookingState
        this.rangeStart = buttonColor
        this.rangeEnd = buttonContentColor
        this.callback = onBookClick
        this.fifth = onCancelClick
    }

    /**
     * Kind 0: the button content lambda is kept in fifth and the background and content colors in
     * rangeStart and rangeEnd.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        backgroundColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation,
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 0
        this.callback = onClick
        this.first = modifier
        this.second = interactionSource
        this.third = shape
        this.rangeStart = backgroundColor
        this.rangeEnd = contentColor
        this.fourth = elevation
        this.fifth = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The slots are untyped. render casts each one to the type its kind's branch expects, so a
     * slot must be filled by that kind's constructor.
     */
    val first: Any?
    val rangeStart: Long
    val rangeEnd: Long
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val callback: () -> Unit
    /**
     * For kinds 0, 1, 3 and 4 these two fields are Compose flags; for kind 2 they carry count and
     * bookingState.
     */
    val changedFlags: Int
    val defaultFlags: Int

    fun render(composer: Composer, changed: Int) {
        // Sets bit 0 of the stored flags before passing them through N.s_2.n. Every branch except
        // kind 2 receives the result along with defaultFlags.
        val em1 = N.s_2.n(changedFlags or 1)
        val em2 = defaultFlags
        when (kind) {
            0 -> FloatingActionButton(
                callback, first as Modifier, second as MutableInteractionSource, third as Shape, rangeStart, rangeEnd,
                fourth as FloatingActionButtonElevation, (fifth as (Composer, Int) -> Unit),
                composer, em1, em2
            )
            1 -> HomeTabSectionView(
                first as HomeTabSection, rangeStart, rangeEnd, (second as (Any?) -> Unit), (third as (Any?) -> Unit),
                (fourth as (Any?) -> Unit), callback, fifth as TabSectionState,
                composer, em1, em2
            )
            2 -> {
                // Masking changed with 11 keeps bits 0, 1 and 3. With changed = 2 the result is 2,
                // so a skipping composer jumps to the group end. With changed = 3, bit 0 makes it
                // 3 and the card is composed.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.call {
                // Unpacks the kind 2 slots. The image may be null; the other strings and the
                // cancel handler are expected to be non-null.
                val image = first as String?
                val detail = second as String
                val title = third as String
                val label = fourth as String
                val onCancelClick = fifth as () -> Unit
                val count = changedFlags
                val bookingState = defaultFlags
                val padding = 16.dp
                Box(
                    modifier = Modifier
                        .background(colorResource(2131100401), RectangleShape)
                        .fillMaxWidth()
                        .padding(padding)
                ) {
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = title, style = sectionTitleTextStyle(composer))
                            // A count of 0 or less shows an empty string. With count 3, the
                            // plural-free string resource is formatted with 3.
                            val countText = if (count <= 0) "" else stringResource(2131952957, count)
                            Text(
                                text = countText,
                                style = sectionBodyTextStyle(composer).copy(fontWeight = FontWeight.Medium)
                            )
                        }
                        // A non-null image goes to ImageLabel together with the label. When image
                        // is null, let is skipped and the elvis draws IconLabel with a fixed icon
                        // resource instead.
                        image?.let { ImageLabel(label, it, composer, 0) }
                            ?: IconLabel(null, label, 2131231122, composer, 0, 1)
                        IconLabel(Modifier.padding(end = padding), detail, 2131231107, composer, 6, 0)
                    }
                    // Declared after the column, so it is drawn over it, aligned to the card's
                    // bottom-end corner.
                    Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                        // The action button depends on the booking state; unknown states show none.
                        when (bookingState) {
                            // CAN_BOOK and BOOKED pass true as the last argument, and
                            // CAN_BOOK_SOON and BOOK_ENDED pass false. Every primary button fires
                            // callback, while BOOKED's secondary button fires onCancelClick and
                            // uses only rangeStart as its color.
                            ServiceBookingState.CAN_BOOK.id -> PrimaryButton(
                                48, 4, rangeStart, rangeEnd, composer, null, stringResource(2131952551), callback, true
                            )
                            ServiceBookingState.BOOKED.id -> SecondaryButton(
                                384, 1, rangeStart, composer, null, stringResource(2131952543), onCancelClick, true
                            )
                            ServiceBookingState.CAN_BOOK_SOON.id -> PrimaryButton(
                                48, 4, rangeStart, rangeEnd, composer, null, stringResource(2131952567), callback, false
                            )
                            ServiceBookingState.BOOK_ENDED.id -> PrimaryButton(
                                48, 4, rangeStart, rangeEnd, composer, null, stringResource(2131953119), callback, false
                            )
                        }
                    }
                }
                }
            }
            3 -> BackScreen(
                first as HomeTabSection, rangeStart, rangeEnd, (second as (Any?) -> Unit), (third as (Any?) -> Unit),
                callback, (fourth as () -> Unit), fifth as BackScreenState,
                composer, em1, em2
            )
            else -> ValueSelector(
                first as Modifier, second as String, rangeStart, rangeEnd, (third as (Any?) -> Unit), callback,
                (fourth as () -> Unit), fifth as SelectorState,
                composer, em1, em2
            )
        }
    }

    /**
     * The changed flags that Compose supplies here are read only by kind 2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
