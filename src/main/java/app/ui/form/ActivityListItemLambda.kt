/*
 * Renders one pager page or list row for several unrelated screens from a single class. The
 * constructor stores three untyped values and an integer kind, and Content casts those values to
 * the types that kind expects before calling the matching composable. Kind 0 reads the profile at
 * the pager's current page, while every other kind takes the element at index from the list in
 * source. Callers must pair each kind with matching values, because a mismatch only shows up at
 * runtime as a failed cast.
 */
package app.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.cards.SelectableCard
import app.ui.chat.ConversationItem
import app.ui.components.WorkoutItemCard
import app.ui.lists.ConversationListSlots
import app.ui.profile.PublicProfileHeader
import app.ui.rewards.RewardHistoryItem
import app.ui.shop.ProductItem
import app.ui.shop.ProductListSlots
import app.ui.style.CardStyle
import app.ui.training.WorkoutListConfig
import app.ui.viewmodel.PublicProfilesState
import app.ui.workout.SelfAssignedItemContent
import app.ui.workout.exerciseSummary
import app.ui.workout.selfAssignedItemTitle
import app.dates.DateFormatter
import app.ui.lists.ListSlots as c_2
import com.google.accompanist.pager.PagerState
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType

/**
 * Content of one pager page or list item; [kind] selects which screen it belongs to.
 */
class ActivityListItemLambda(
    private val source: Any?,
    private val handler: Any?,
    private val extra: Any?,
    private val kind: Int,
) {

    /**
     * Builds a kind-5 instance, which falls to the else branch: items become source, onItemClick
     * becomes handler, and label becomes the extra text passed to selfAssignedItemTitle.
     */
    constructor(items: List<SelfAssignedListItem>, label: String, onItemClick: (SelfAssignedListItem) -> Unit) :
        this(items, onItemClick, label, 5)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun Content(scope: Any, index: Int) {
        // scope is never read, and kind 0 ignores index. A generic list cast only checks that
        // source is a List, so an element of the wrong type fails later, when it is used.
        when (kind) {
            0 -> {
                // Shows the profile of the pager's current page
                val state = extra as State<PublicProfilesState>
                val pagerState = source as PagerState
                // Every lookup indexes profiles by the pager's current page, so profiles must hold
                // at least currentPage + 1 entries or this throws.
                val publicName = state.value.profiles[pagerState.currentPage].publicName
                val avatar = state.value.profiles[pagerState.currentPage].avatar
                PublicProfileHeader(
                    publicName,
                    avatar?.url,
                    state.value.profiles[pagerState.currentPage].instagram,
                    state.value.profiles[pagerState.currentPage].tiktok,
                    handler as (String) -> Unit,
                )
            }
            1 -> {
                // extra must be a TimeZoneData, and handler receives the clicked conversation
                // through the row's clickable modifier.
                val active = (source as List<ConversationActive>)[index]
                val onConversationClick = handler as (ConversationActive) -> Unit
                c_2.d(ConversationListSlots.leading, Modifier.clickable { onConversationClick(active) }) {
                    ConversationItem(active, extra as TimeZoneData)
                }
            }
            2 -> {
                val history = (source as List<RewardHistory>)[index]
                // The resource is formatted with the raw points, and only a positive value gets a
                // leading plus: 5 gets one, while 0 and negative values are shown as formatted.
                val points = stringResource(2131953240, history.points)
                val title = history.title
                // In this kind, handler carries the String passed to DateFormatter.format, and
                // extra supplies the time zone.
                val date = DateFormatter.format(history.date, handler as String, (extra as TimeZoneData).timeZoneByIana)
                val pointsText = if (history.points > 0) "+$points" else points
                val description = history.description
                val user = history.user
                val userName = history.user
                // The icon depends on the user: a non-null, non-blank user selects the first
                // drawable, and anything else selects the second.
                RewardHistoryItem(
                    title = title,
                    date = date,
                    points = pointsText,
                    description = description,
                    user = user,
                    icon = painterResource(if (userName != null && !userName.isBlank()) 2131231193 else 2131231121),
                )
            }
            3 -> {
                val product = (source as List<Product>)[index]
                c_2.d(ProductListSlots.leading) {
                    ProductItem(product, handler as (Product) -> Unit, extra as Currency)
                }
            }
            4 -> {
                val item = (source as List<WorkoutExerciseItem>)[index]
                // handler must be a WorkoutListConfig here; it supplies the regional settings for
                // the summary and the card background colour.
                val config = handler as WorkoutListConfig
                val details = exerciseSummary(item, config.regionalSettings)
                val horizontalPadding = 16.dp
                val modifier = Modifier.padding(start = horizontalPadding, top = 8.dp, end = horizontalPadding)
                // A null thumbnail falls back to a fixed image and a null title to an empty
                // string.
                val imageUrl = item.imageThumbnail ?: "https://media.example/tasks/no-photo.jpg"
                val title = item.title ?: ""
                // Series count, followed by the exercise details when there are any
                val subtitle = String.format(
                    "%s " + (if (!details.isBlank()) " | " else "") + " %s",
                    stringResource(
                        if (item.type == WorkoutItemType.EXERCISE) {
                            // Each type uses its own pair of resources: one when the item has at
                            // most one series (zero included), the other otherwise. With blank
                            // details the format leaves only trailing spaces after the count, and
                            // trim removes them.
                            if (item.series.size <= 1) 2131953428 else 2131953427
                        } else {
                            if (item.series.size <= 1) 2131952959 else 2131952960
                        },
                        item.series.size,
                    ),
                    details,
                ).trim()
                // All rows share this selection state. A card shows as selected when its item
                // equals the stored value, and a click stores this item in it.
                val selectedItem = extra as MutableState<WorkoutExerciseItem?>
                val selected = item == selectedItem.value
                val type = item.type
                WorkoutItemCard(
                    modifier,
                    config.colors.itemBackground(),
                    true,
                    true,
                    selected,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    style = CardStyle.Standard,
                    onClick = { selectedItem.value = item },
                    type = type,
                )
            }
            else -> {
                // extra is a String passed with the item to selfAssignedItemTitle, and handler
                // receives the item when the card is clicked.
                val item = (source as List<SelfAssignedListItem>)[index]
                val title = selfAssignedItemTitle(item, extra as String)
                val onItemClick = handler as (SelfAssignedListItem) -> Unit
                SelectableCard(
                    Modifier
                        .padding(4.dp)
                        .width(dimensionResource(2131165937))
                        .height(dimensionResource(2131165405)),
                    title,
                    { onItemClick(item) },
                ) {
                    SelfAssignedItemContent(item)
                }
            }
        }
    }
}
