@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import app.ui.screens2.ScreenComposables

import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.rewards.activities.RewardsTutorialActivity

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.core.Buffer

import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.plugins.RxJavaPlugins

import java.io.EOFException
import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope

@Composable
fun OnNavigateToOpenEditSerieScreen(
    serieToEdit: WorkoutSeries,
    serieList: List<WorkoutSeries>,
    isPT: Boolean,
    navController: NavHostController,
    closeActivity: (String?) -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = WorkoutScreensRoute.route
    ) {
        editSerieGraph(serieToEdit, serieList, isPT, closeActivity)
    }
}

/**
 * Splits on '&' and takes only the first '=' of each pair as the separator, so "a=1&b&c=2=3" gives
 * a, b with no '=' (equalIndex -1) and c whose value span holds "2=3". An empty query returns
 * Parameters.Empty.
 */
fun parseQuery(query: String): Parameters {
    if (query.lastIndex < 0) return Parameters.Empty
    val values = ParametersBuilder()
    val lastIndex = query.lastIndex
    var count = 0
    var nameStartOffset = 0
    var equalIndex = -1

    // reading stops after 1000 parameters
    for (index in 0..lastIndex) {
        // At most 1000 pairs are read; the loop stops as soon as the thousandth '&'-ended pair has
        // been added.
        if (count == 1000) {
            break
        }
        val char = query[index]
        if (char == '&') {
            values.appendParam(query, nameStartOffset, equalIndex, index, false)
            nameStartOffset = index + 1
            count++
            equalIndex = -1
        } else if (char == '=' && equalIndex == -1) {
            equalIndex = index
        }
    }

    // The text after the last '&' is added only when the cap was not reached, so a query with more
    // than 1000 pairs drops everything from the 1001st onward.
    if (count != 1000) {
        values.appendParam(query, nameStartOffset, equalIndex, query.length, false)
    }
    return values.build()
}

@Composable
fun DetailScaffold(
    isEditable: Boolean = false,
    primaryId: Long,
    secondaryId: Long,
    onBackPressed: () -> Unit,
    onNavToInstrucctions: () -> Unit
) {
    val isExpanded = remember { mutableStateOf(true) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { DetailTopBar(onBackPressed, isEditable) },
        bottomBar = { DetailBottomBar(primaryId, secondaryId, onNavToInstrucctions, isExpanded) },
        content = { DetailContent(primaryId) }
    )
}

fun SelectableOption.toOptionState(selectedId: Int?, disabled: Boolean): OptionState {
    // Disabled takes precedence over selection. A null selectedId is always unselected.
    return if (disabled) {
        OptionState.DISABLE
    } else if (selectedId == null || selectedId != id) {
        OptionState.UNSELECTED
    } else {
        OptionState.SELECTED
    }
}

@Composable
internal fun ShowOptionSelectorPTPadding(
    modifier: Modifier = Modifier,
    selectedOption: Int?,
    labelRes: Int,
    listItems: List<String>,
    enabled: Boolean = false,
    onChangeOption: (Int) -> Unit
) {
    val expanded = remember {
        mutableStateOf(false)
    }
    val updateOption = remember {
        // Set once from the first selectedOption, which must be a valid index into listItems.
        // Later changes to selectedOption do not update the shown text.
        mutableStateOf(
            if (selectedOption == null) "" else listItems[selectedOption]
        )
    }
    // Stays Size.Zero until the field is first laid out. Afterwards the menu is as wide as the
    // field.
    val textFieldSize = remember { mutableStateOf(Size.Zero) }
    val rotationAngle = animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        animationSpec = tween(durationMillis = 400, easing = app.workout.ui.C_2.b)
    )

    val onDropdownClick = remember {
        {
            expanded.value = !expanded.value
        }
    }
    Box(modifier = modifier
        .clickable(
            onClick = onDropdownClick
        )) {
        val onTextFieldPositioned = remember<(LayoutCoordinates) -> Unit> {
            { coordinates ->
                textFieldSize.value = coordinates.size.toSize()
            }
        }
        OptionSelector(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned(onTextFieldPositioned)
                .clickable(enabled = false) {},
            text = updateOption.value,
            readOnly = true,
            enabled = enabled,
            onValueChange = {},
            label = {
                Text(text = stringResource(id = labelRes))
            },
            trailingIcon = {
                IconButton(onClick = { expanded.value = !expanded.value }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationAngle.value)
                    )
                }
            }
        )

        val closeDropdown = remember {
            {
                expanded.value = false
            }
        }
        val localDensity = LocalDensity.current
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = closeDropdown,
            modifier = Modifier.width(with(localDensity) { textFieldSize.value.width.toDp() })
        ) {
            listItems.forEachIndexed { index, text ->
                DropdownMenuItem(
                    onClick = {
                        updateOption.value = text
                        expanded.value = false
                        onChangeOption(index)
                    }
                ) {
                    Text(text = text)
                }
            }
        }
    }
}

@Composable
fun rememberConstraintLayoutMeasurePolicy(
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val optimizationLevel = 257
    // The key is a constant, so the policy and callback are built once per composition.
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            layout(layoutSize.width, layoutSize.height) {
                with(measurer) { performLayout(measurables) }
            }
        }
        // Flipping the state triggers a remeasure, and knownDirty makes the constraint set
        // rebuild.
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}
