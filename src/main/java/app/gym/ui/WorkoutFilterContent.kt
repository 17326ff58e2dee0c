/*
 * Holds every argument of the workout filter screen and redraws that screen each time the composer
 * invokes the instance. The two stored ints go through updateChangedFlags to become the trailing
 * flag arguments, and the first of them has its lowest bit forced on beforehand.
 */
package app.gym.ui

import androidx.compose.runtime.Composer
import N.s_2.n as updateChangedFlags
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import filters.FilterScreens
import kotlin.jvm.internal.Lambda

class WorkoutFilterContent(
    val isEnabled: Boolean,
    val minPrice: Long,
    val maxPrice: Long,
    val showFilters: Boolean,
    val tags: TagList,
    val filterConfig: FilterConfigData,
    val options: Map<*, *>,
    val onClear: Function0<*>,
    val onTagChange: Function1<*, *>,
    val onPriceChange: Function1<*, *>,
    val onApply: Function2<*, *, *>,
    val onReset: Function2<*, *, *>,
    val onBack: Function0<*>,
    val onClose: Function0<*>,
    val titleRes: Int,
    val messageRes: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // recomposes the filter screen with updated changed flags
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing with 1 sets bit 0 before conversion, so a stored 6 becomes 7 here; messageRes is
        // converted as it is.
        val n = updateChangedFlags(titleRes or 1)
        val n1 = updateChangedFlags(messageRes)
        FilterScreens.WorkoutFilterScreen(
            isEnabled,
            minPrice,
            maxPrice,
            showFilters,
            tags,
            filterConfig,
            options,
            onClear,
            onTagChange,
            onPriceChange,
            onApply,
            onReset,
            onBack,
            onClose,
            composer,
            n,
            n1,
        )
    }
}
