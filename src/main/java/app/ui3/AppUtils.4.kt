package app.ui3

import Ug.B_2
import calendar.CalendarViewModel
import effects.OnResumeEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.compose.koinViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

// Shared helpers: the calendar screen, the reflective serializer lookup and a few
// small numeric and parsing helpers.
object AppUtils {

    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CalendarScreen(
        onClickWorkout: xg.c_2,
        onClickSession: xg.c_2,
        onClickActivityOrSport: xg.c_2,
        onClickBookedActivity: xg.c_2,
        onClickProgramEvent: xg.c_2,
        onAddNewActivity: xg.c_2,
        viewModel: CalendarViewModel = koinViewModel(),
    ) {
        val l = viewModel.uiState.collectAsState().value
        val flowState = viewModel.settings
        val minDate = flowState.dateRange.minDate()
        val maxDate = flowState.dateRange.maxDate()
        val insightState = l.logs
        val month = l.events

        val first = flowState.units().getCentimetersText() != "cm"
        val doubleFlow = l.selectedDate
        var f: (String) -> Unit
        var g: () -> Unit
        var h: () -> Unit
        var k: (Int, Int, Int) -> Unit
        f = viewModel::searchCalendarLogsInDay
        g = { viewModel.showPreviousMonth() }
        h = { viewModel.showNextMonth() }
        k = viewModel::processDay

        dateSelectionContent(l.isLoading, minDate, maxDate, onClickWorkout, onClickSession, onClickActivityOrSport, onClickBookedActivity, onClickProgramEvent, onAddNewActivity, insightState, month, first, doubleFlow, null, f, g, h, k)
        OnResumeEffect { viewModel.refresh() }
    }

}
