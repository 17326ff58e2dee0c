/*
 * Renders one service entry as the body of a lazy-list item. The constructor captures the service
 * data, an accent color, a selection flag and two callbacks. When invoked, the item hands the item
 * scope and composer to call, which runs the stored content lambda. That content builds a column
 * with a full-width image and badge, an optional description, and a titled day selector that
 * forwards to the service callback. A horizontal row of time slots follows, wired to the time
 * callback.
 */
package lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import callbacks.CallbackLambda
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import components.DescriptionText
import components.NetworkImage
import imaging.ImageAspect
import kotlin.jvm.internal.Lambda
import selector.DaySelector
import slots.TimeSlotsRow
import theme.IconImage
import theme.titleStyle

/**
 * Content of a service item in a lazy list: image with premium badge, description,
 * day selector and the available time slots.
 */
class ServiceItemContent(
    private val dto: ServiceIntoCategoryDto,
    private val color: Color,
    private val isSelected: Boolean,
    private val onSelectService: (Any?) -> Any?,
    private val itemsInTime: List<String>?,
    private val onSelectTime: (Any?, Any?) -> Any?
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    private val content: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.background(Color.White, RectangleShape)) {
            Box(modifier = Modifier.padding(bottom = 24.dp)) {
                NetworkImage(
                    modifier = Modifier.fillMaxWidth().height(204.dp),
                    url = dto.urlImage,
                    aspect = ImageAspect.FREE_ASPECT,
                    scale = s0.k_2.a,
                    contentDescription = ""
                )
                IconImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 16.dp)
                        .alpha(if (!dto.isPremium) 0f else 1f),
                    painter = painterResource(2131231144),
                    contentDescription = stringResource(2131953432)
                )
            }
            // Descriptions that are empty or only whitespace skip the text and its padding
            // entirely.
            if (!dto.description.isBlank()) {
                DescriptionText(
                    text = dto.description,
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 12.dp),
                    color = color
                )
            }
            Text(
                text = stringResource(2131952518) + ":",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = titleStyle()
            )
            // Seven day labels are resolved in this fixed order on each composition and handed to
            // the selector in that order.
            val days = listOf(
                stringResource(2131952134),
                stringResource(2131952142),
                stringResource(2131952144),
                stringResource(2131952140),
                stringResource(2131952132),
                stringResource(2131952136),
                stringResource(2131952138)
            )
            // remember keyed on the callback keeps one wrapper across recompositions and builds a
            // new one only when a different callback instance arrives.
            val onDaySelected = remember(onSelectService) { CallbackLambda(25, onSelectService) }
            DaySelector(
                isSelected = isSelected,
                color = color,
                colorRes = 2131100401,
                enabled = true,
                days = days,
                onDaySelected = onDaySelected
            )
            Spacer(Modifier.height(16.dp))
            // A null or empty slot list omits the row and its bottom padding, leaving only the
            // spacers around it.
            if (!itemsInTime.isNullOrEmpty()) {
                LazyRow(
                    modifier = Modifier.padding(bottom = 24.dp),
                    content = TimeSlotsRow(itemsInTime, color, onSelectTime)
                )
            }
            Spacer(Modifier.height(8.dp))
            HorizontalDivider()
        }
    }

    // A composable item lambda runs with its receiver, the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        p2.call { p1.content() }
    }
}
