package filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData

object FilterScreens {
    /** Whether the filter that [state] holds is on. */
    fun isSet(state: MutableState<Any?>): Boolean = state.value == true

    /**
     * The workouts' filter by tag, in [minPrice] on [maxPrice] (packed Compose colours): Back and
     * Clear, then, while [showFilters], each of [tags] with a check that [options] marks, which a
     * tap hands to [onTagChange]; Apply, while [isEnabled], hands [options] and [filterConfig] to
     * [onApply].
     */
    @JvmStatic
    fun WorkoutFilterScreen(
        isEnabled: Boolean,
        minPrice: Long,
        maxPrice: Long,
        showFilters: Boolean,
        tags: TagList,
        filterConfig: FilterConfigData,
        options: Map<*, *>,
        onClear: Function0<*>,
        onTagChange: Function1<*, *>,
        onPriceChange: Function1<*, *>,
        onApply: Function2<*, *, *>,
        onReset: Function2<*, *, *>,
        onBack: Function0<*>,
        onClose: Function0<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composer.call {
        @Suppress("UNCHECKED_CAST")
        val onTag = onTagChange as (Any?) -> Any?
        val content = Color(minPrice.toULong())
        Column(Modifier.background(Color(maxPrice.toULong()))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onBack() }) { Text(stringResource(R.string.back), color = content) }
                Text(stringResource(R.string.shop_filter), Modifier.weight(1f), color = content)
                TextButton({ onClear() }) { Text(stringResource(R.string.filter_clear), color = content) }
            }
            if (showFilters) {
                tags.tags.forEach { tag ->
                    Row(Modifier.toggleable(options[tag] == true) { onTag(tag) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(options[tag] == true, null)
                        Text(tag, color = content)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            Button({ (onApply as (Any?, Any?) -> Any?)(options, filterConfig) }, enabled = isEnabled) { Text(stringResource(R.string.filter_apply)) }
        }
    }
}
