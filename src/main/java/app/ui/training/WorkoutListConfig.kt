/*
 * Bundles a workout list's regional settings with its colours. The colour holder exposes its item
 * background only through a function.
 */
package app.ui.training

import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/** A workout list's regional settings and colours. */
class WorkoutListConfig(val regionalSettings: RegionalConfigurationDataSettings, val colors: WorkoutListColors)

class WorkoutListColors(private val itemBackground: Color) {
    fun itemBackground() = itemBackground
}
