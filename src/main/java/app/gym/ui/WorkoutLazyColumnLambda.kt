/*
 * Fills a lazy list for the workout screen. A date-picker row always comes first. It is followed
 * either by a single time row, when isDateAvailable is true, or by a header plus the items or an
 * empty placeholder. Every row is added through ItemListScope.item.
 */
package app.gym.ui

import lazylist.ItemListScope
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import display.DisplayFormatter
import header.HeaderLambda
import interaction.UserInteraction
import items.ItemsLambda
import time.WorkoutTimeLambda

class WorkoutLazyColumnLambda(
    val isDateAvailable: Boolean,
    val data: List<*>?,
    val onDatePickerClicked: () -> Any?,
    val exerciseAvailableAt: Long,
    val title: String?,
    val formatter: DisplayFormatter?,
    val interaction: UserInteraction?,
    val settings: RegionalConfigurationDataSettings?,
    val subtitle: String?,
    val onWorkoutItemAction: (Any?, Any?) -> Any?,
    val readOnlyRef: kotlin.jvm.internal.Ref.BooleanRef
) : kotlin.jvm.internal.Lambda<Any?>(1), xg.c_2<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val lazyColumnScope = p1 as ItemListScope
        val onDatePickerClicked = this.onDatePickerClicked
        val actionLambda = DatePickerItem(onDatePickerClicked)
        ItemListScope.item(lazyColumnScope, V.c_2(actionLambda, true, -2081073354))
        // When isDateAvailable is true, no header or items are added, even if data has entries.
        if (isDateAvailable) {
            val availableAt = exerciseAvailableAt
            val timeLambda = WorkoutTimeLambda(availableAt, 7)
            ItemListScope.item(lazyColumnScope, V.c_2(timeLambda, true, -87453551))
        } else {
            val onWorkoutItemAction = this.onWorkoutItemAction
            val title = this.title
            val data = this.data
            val formatter = this.formatter
            val interaction = this.interaction
            val settings = this.settings
            val subtitle = this.subtitle
            // The header receives data too and is added whether the list is empty or not.
            val headerLambda = HeaderLambda(title, data, formatter, interaction, settings, subtitle, onWorkoutItemAction, 1)
            ItemListScope.item(lazyColumnScope, V.c_2(headerLambda, true, -856371750))
            val entries: Collection<*>? = this.data
            // Shows the item list, or the empty placeholder when there is nothing to list
            if (entries != null && !entries.isEmpty()) {
                val itemSettings = this.settings
                val itemFormatter = this.formatter
                val itemData = this.data
                // Ref.BooleanRef is a mutable holder, so ItemsLambda receives the holder itself
                // rather than a copy of the boolean.
                val readOnlyRef = this.readOnlyRef
                val itemsLambda = ItemsLambda(itemFormatter, itemData, readOnlyRef, itemSettings, 17)
                ItemListScope.item(lazyColumnScope, V.c_2(itemsLambda, true, 771055742))
            } else {
                // The placeholder is the shared EmptyItemLambda instance rather than a new lambda.
                ItemListScope.item(lazyColumnScope, EmptyItemLambda.instance)
            }
        }
        return lg.x_2.a
    }
}
