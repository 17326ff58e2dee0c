/*
 * Packs the arguments of one of five composables into a single composable lambda. Two constructors
 * fix kind to 1 (a slider track) or 2 (an exercise selector screen). A generic constructor takes
 * kind as a parameter: 0 gives an icon button, 3 an exercise bank section, and any other value a
 * workout series list. render switches on kind and casts the slots first to fourth back to the
 * types that branch needs. Every branch except the slider track forwards derived Compose flags.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import app.compose.call
import kotlin.jvm.internal.Lambda

class WorkoutItemLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Branch selector for render. Only the generic constructor can set values other than 1 and 2,
     * and any value outside 0 to 3 falls to the series list.
     */
    val kind: Int
    constructor(
        sliderDefaults: SliderDefaults,
        sliderPositions: SliderPositions,
        modifier: Modifier,
        colors: SliderColors,
        enabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 1
        // The positions go into third and the modifier into second, matching how render reads them
        // for Track.
        this.first = sliderDefaults
        this.third = sliderPositions
        this.second = modifier
        this.fourth = colors
        this.enabled = enabled
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        query: String,
        hasError: Boolean,
        errorMessage: String,
        onSearchClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 2
        this.second = modifier
        this.third = query
        // hasError is kept in enabled, errorMessage in fourth and the search handler in first.
        this.enabled = hasError
        this.fourth = errorMessage
        this.first = onSearchClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * fourth is typed Function<*> because it holds the button content lambda for kind 0 and a
     * one-argument callback for kind 3 and the series list.
     */
    constructor(
        first: Any?,
        second: Any?,
        enabled: Boolean,
        third: Any?,
        fourth: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        kindParam: Int
    ) : super(2) {
        kind = kindParam
        this.first = first
        this.second = second
        this.enabled = enabled
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    val first: Any?
    val third: Any?
    val second: Any?
    val fourth: Any?
    val enabled: Boolean
    val changedFlags: Int
    val defaultFlags: Int

    fun render(composer: Composer, changed: Int) {
        // Sets bit 0 before N.s_2.n. The slider track branch calls Track through the call helper
        // without these flags.
        val em1 = N.s_2.n(changedFlags or 1)
        val em2 = defaultFlags
        when (kind) {
            0 -> IconButton((first as () -> Unit), second as Modifier, enabled, third as MutableInteractionSource,
                     (fourth as (Composer, Int) -> Unit), composer, em1, em2)
            1 -> composer.call { (first as SliderDefaults).Track(third as SliderPositions, second as Modifier, fourth as SliderColors, enabled) }
            2 -> ExerciseSelectorScreen(second as Modifier, third as String, enabled, fourth as String, (first as () -> Unit),
                     composer, em1, em2)
            3 -> ExerciseBankSection((first as () -> Unit), second as ExerciseBankItem, enabled, third as ExerciseBankState,
                     (fourth as (Any?) -> Unit), composer, em1, em2)
            else -> WorkoutSeriesList(first as WorkoutSeries, second as List<*>, enabled, third as SeriesListState,
                     (fourth as (Any?) -> Unit), composer, em1, em2)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
