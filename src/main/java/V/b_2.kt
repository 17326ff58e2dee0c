package V

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** The content of a program's workout card, laid out in [scope]: its [title] in white on the card's dark background. */
class b_2(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val onHelpersChanged: () -> Any?,
    private val program: WorkoutItemInProgram,
    private val timeZone: TimeZoneData,
    private val title: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Text(title, Modifier.padding(16.dp), color = Color.White) }
}
