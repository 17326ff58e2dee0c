/*
 * Composable content that takes padding values, the composer and change flags. It renders the
 * series list as a LazyColumn whose content is a PaddedSeriesListLambdaInner built from the nine
 * stored values.
 */
package app.gym.ui

import androidx.compose.foundation.lazy.LazyColumn
import app.compose.call
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class PaddedSeriesListLambda(
    val isLoading: Boolean,
    val seriesList: List<*>?,
    val onSeriesClick: xg.c_2<Any?, Any?>,
    val workoutId: Long,
    val isEditable: Boolean,
    val lastSeries: WorkoutSeries?,
    val settings: RegionalConfigurationDataSettings?,
    val firstSeries: WorkoutSeries?,
    val onDismiss: xg.c_2<Any?, Any?>
) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        // Worked example: with p3 = 0x10 and the padding unchanged, the low bits become 2, giving
        // 0x12. 0x12 and 0x5b is 18, so a skipping composer jumps to the group end. If the padding
        // changed, the value is 0x14, the mask gives 0x10, and the list is built again.
        val intValue = (p3 as Number).toInt()
        // Skips recomposition when the padding and inputs are unchanged
        if ((((if ((intValue and 0xe) == 0) intValue or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2) else intValue) and 0x5b) == 18) &&
            (composer as androidx.compose.runtime.Composer).skipping
        ) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // The padding from p1 is part of the modifier, so a new PaddingValues changes the
            // LazyColumn's modifier.
            val modifier: androidx.compose.ui.Modifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.a_2.n(Z.m_2.b, paddingValues),
                Jg.C0_2.A(2131100401, composer),
                f0.I.a
            )
            val firstSeries = this.firstSeries
            val onDismiss = this.onDismiss
            val isLoading = this.isLoading
            val seriesList = this.seriesList
            val onSeriesClick = this.onSeriesClick
            val workoutId = this.workoutId
            val isEditable = this.isEditable
            val lastSeries = this.lastSeries
            val settings = this.settings
            // The fields are copied to locals and passed to the inner content in the same order as
            // the constructor parameters.
            composer.call {
                LazyColumn(
                    modifier, content = PaddedSeriesListLambdaInner(
                        isLoading, seriesList, onSeriesClick, workoutId, isEditable,
                        lastSeries, settings, firstSeries, onDismiss
                    )
                )
            }
        }
        return lg.x_2.a
    }
}
