package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import components.CommonComposables
import exercisebank.ExerciseBankViewModel
import imaging.ImageAspect
import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.newCoroutineContext
import media.ImageComposables
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import results.ResultScreenData
import routine.RoutineExercise

object AppUtils {
    /**
     * Writes from one thread are seen by reads on any other thread.
     */
    @Volatile
    var enabled = true

    fun hasActivePremiumAccess(context: Context): Boolean {
        return try {
            // A missing preference becomes "", and Gson yields null for empty input. The property
            // access that follows then throws and falls to the catch, which returns false.
            val memberSettings = Gson().fromJson(
                context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0)
                    .getString("MEMBER_PERMISSION_SETTINGS", "") ?: "",
                MemberPermissionDataSettings::class.java
            )
            val centerSettings = Gson().fromJson(
                context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0)
                    .getString("CENTER_SETTINGS_PERMISSION", "") ?: "",
                CenterSettingAndPermissionDataSettings::class.java
            )
            // Premium access needs both the center permission and the member's own service to be
            // active. Any parse or read failure means no access.
            centerSettings.getCenterPermission().isActivePremium() && memberSettings.isActiveServicePremiun()
        } catch (e: Exception) { false }
    }

    @Composable
    fun exerciseBankSelector(
        onBackPressed: () -> Unit,
        exerciseToReplace: RoutineExercise?,
        onClickInExercise: (ExerciseBankItem) -> Unit,
        onClickConfirmExerciseSelected: (List<ExerciseBankItem>) -> Unit,
        viewModel: ExerciseBankViewModel = koinViewModel(parameters = { parametersOf(exerciseToReplace) })
    ) {
        val primaryColor = viewModel.centerTheme.colors.primary()
        val secondaryColor = viewModel.centerTheme.colors.secondary()
        val uiState = viewModel.uiState.collectAsState()
        val selectedExercises = remember { mutableStateListOf<ExerciseBankItem>() }
        val searchText = remember { mutableStateOf("") }
        val showNewExerciseDialog = remember { mutableStateOf(false) }
        exerciseBankContent(
            onBackPressed,
            exerciseToReplace,
            uiState.value.selectedCategoryId,
            uiState.value.isLoading,
            primaryColor,
            secondaryColor,
            viewModel.pendingExercises.isNotEmpty(),
            searchText.value,
            { text: String ->
                searchText.value = text
                viewModel.searchExercises(text)
            },
            uiState.value.exercises,
            selectedExercises,
            { item: ExerciseBankItem ->
                if (!selectedExercises.remove(item)) selectedExercises.add(item)
            },
            { categoryId: Int? ->
                selectedExercises.clear()
                viewModel.filterByCategory(categoryId, searchText.value)
            },
            { showNewExerciseDialog.value = true },
            { onClickConfirmExerciseSelected(selectedExercises) },
            onClickInExercise,
            exerciseToReplace != null && selectedExercises.size >= 1,
            // Only one exercise can be picked when replacing, so its id identifies the selection
            if (exerciseToReplace != null && selectedExercises.isNotEmpty()) mg.q_2.L0(selectedExercises).id else -1,
            uiState.value.isError
        )
        CommonComposables.newExerciseDialog(
            showNewExerciseDialog.value,
            primaryColor,
            secondaryColor,
            { showNewExerciseDialog.value = false },
            viewModel.pendingExercises,
            {
                // Both actions pass the current search text and then close the dialog in the same
                // click.
                viewModel.saveNewExercises(searchText.value)
                showNewExerciseDialog.value = false
            },
            {
                viewModel.discardNewExercises(searchText.value)
                showNewExerciseDialog.value = false
            }
        )
        // Shown only while the state reports an error. The primary button asks the view model to
        // retry.
        CommonComposables.resultScreen(
            uiState.value.isError,
            ResultScreenData(
                stringResource(2131953181),
                stringResource(2131953488),
                stringResource(2131952246),
                stringResource(2131952249),
                stringResource(2131951777),
                onClickPrimaryButton = { viewModel.retry() }
            ),
            LevelResultScreen.ERROR
        )
    }

    @Composable
    fun imageWithCaption(text: String, imageUrl: String) {
        // The padding adds up: the top gets 4 + 4 = 8dp, the bottom 4dp and the start 2dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .padding(top = 4.dp)
                .padding(start = 2.dp),
            verticalAlignment = Z.a_2.I
        ) {
            ImageComposables.remoteImage(
                Modifier.clip(CircleShape).size(20.dp),
                imageUrl,
                ImageAspect.FREE_ASPECT,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                style = CommonComposables.regularTextStyle().copy(fontWeight = F0.D_2.M)
            )
        }
    }

    fun createByteChannel(
        scope: CoroutineScope,
        context: CoroutineContext,
        channel: ByteChannel,
        autoFlush: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ): io.ktor.utils.io.v_2 {
        // Null when the scope's context carries no dispatcher; it is passed on as is.
        val dispatcher = scope.coroutineContext[CoroutineDispatcher]
        val job = asyncWithStart(
            scope,
            context,
            block = io.ktor.utils.io.x_2(autoFlush, channel, block, dispatcher, null)
        )
        // The channel is closed whenever the job ends: a null cause on normal completion, or the
        // failure's exception, so a peer waiting on the channel is not left suspended.
        job.invokeOnCompletion { cause -> channel.close(cause) }
        return io.ktor.utils.io.v_2(job, channel)
    }
}
