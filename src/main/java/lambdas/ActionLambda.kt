/*
 * Bundles many small zero-argument UI actions into one callable. Each instance captures two
 * untyped values and an integer selector. When invoked, it casts the two values to the types that
 * the selected branch expects, then calls a callback, updates Compose state, launches a view-model
 * coroutine or starts an activity. A value whose type does not match its branch fails with a cast
 * exception only when invoked, not at construction. Any selector outside 0 to 28 falls through to
 * the exercise-mapping branch.
 */
package lambdas

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import booking.BookingViewModel
import app.chat.ChatViewModel as ChatsViewModel
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import entrance.EntranceInfo
import exercise.ExerciseDialogState
import exercise.ExerciseFilterViewModel
import exercise.ExerciseHistoryViewModel
import exercise.InfoToBuildUiSwap
import filters.TagsFilterState
import info.UrlWebInfo
import info.VideoViewModel
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import mappers.WorkoutExerciseMapper
import messaging.ChatAdapterImpl
import options.OptionItem
import tags.TagsViewModel
import utils.launchActivity
import l5.UrlBuilder

/**
 * Runs one of several UI actions, chosen by [type], on the two captured values.
 */
class ActionLambda(
    private val first: Any?,
    private val type: Int,
    private val second: Any?
) : Lambda<Unit>(0), () -> Unit {

    /**
     * The casts to generic function and state types are unchecked, so a wrong parameter or element
     * type shows up only later, when the value is actually used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> this.run {
                val onSelect = first as (Any?, Any?) -> Any?
                val staff = second as StaffUI
                // Passes the staff id with its current selection flag; this branch changes no
                // selection itself and leaves that to the callback.
                onSelect.invoke(staff.idStaff, staff.isSelected)
            }
            1 -> this.run {
                val selectedSlot = first as MutableState<SlotInTime?>
                // The slot is read into a local before the state is cleared below, so the launched
                // booking coroutine still gets the chosen slot after the reset.
                val value = selectedSlot.value
                if (value != null) {
                    val viewModel = second as BookingViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.reservationPlaceBook(value)
                    }
                }
                // Runs whether or not a slot was set, so a second invoke without a new selection
                // books nothing.
                selectedSlot.value = null
            }
            2 -> this.run {
                (first as (Any?) -> Any?).invoke(second as ServiceIntoCategoryDto?)
            }
            3 -> this.run {
                val viewModel = first as ChatsViewModel
                // A new adapter is built from the captured context on every invoke.
                val chatAdapter = ChatAdapterImpl(second as Context, 9)
                // Runs synchronously before the fetch is launched, so whatever state it sets is in
                // place before getSubscribedChats starts.
                viewModel.updateState(true)
                viewModel.viewModelScope.launch {
                    viewModel.getSubscribedChats(chatAdapter)
                }
            }
            // The callback gets the Calendar's instant as epoch milliseconds, not the Calendar
            // object.
            4 -> this.run {
                (first as (Any?) -> Any?).invoke((second as Calendar).timeInMillis)
            }
            5 -> this.run {
                val context = first as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val urlWebInfo = second as UrlWebInfo
                // The session token is what goes into the URL builder's third argument.
                val typeUrlCategory = urlWebInfo.settingsRepository.session.getToken()
                val urlId = urlWebInfo.centerRepository.centerId.toInt()
                // Extras are keyed by plain strings, which must match the keys read wherever this
                // intent is handled.
                intent.putExtra("URL_CUSTOM", UrlBuilder.buildUrl(urlId, context, typeUrlCategory))
                intent.putExtra("CUSTOM_COLOR", urlWebInfo.themeRepository.colors.getCustomColor())
                context.startActivity(intent)
            }
            6 -> this.run {
                val viewModel = first as VideoViewModel
                // Only the video id is read before launching, and the coroutine fetches services
                // by that id.
                val idVideo = (second as Video).idVideo
                viewModel.viewModelScope.launch {
                    viewModel.getServicesIntoCategory(idVideo)
                }
            }
            7 -> this.run {
                val checkInPlace = first as (Any?, Any?) -> Any?
                val entranceInfo = second as EntranceInfo
                // The check-in callback gets the session token first and the center id second.
                checkInPlace.invoke(
                    entranceInfo.settingsRepository.session.getToken(),
                    entranceInfo.centerRepository.centerId
                )
            }
            8 -> this.run {
                val context = first as ProgramsActivity
                val intent = Intent(context, SaveWorkoutSessionActivity::class.java).apply {
                    // A null program id is put as a null String extra.
                    putExtra("programId", second as String?)
                }
                context.startActivity(intent)
            }
            // Only the option's value reaches the callback, not the whole item.
            9 -> this.run {
                (first as (Any?) -> Any?).invoke((second as OptionItem).value)
            }
            10 -> this.run {
                // Toggles one tag in the selected-tag map, where the all-tags entry and specific
                // tags are kept apart.
                val tagSelected = first as TagItem
                val tagsSelected = second as MutableState<SnapshotStateMap<String?, TagItem>>
                // "-1" is the tag that stands for all tags
                if (tagSelected.id == "-1") {
                    // Tapping the all-tags entry while it is selected empties the map, leaving
                    // nothing selected.
                    if (tagsSelected.value.containsKey("-1")) {
                        tagsSelected.value.clear()
                        return@run
                    }
                }
                if (tagSelected.id == "-1") {
                    // Tapping it while it is not selected replaces any specific tags with it
                    // alone, e.g. {a, b} becomes {-1}.
                    if (!tagsSelected.value.containsKey("-1")) {
                        tagsSelected.value.clear()
                        tagsSelected.value.put(tagSelected.id, tagSelected)
                        return@run
                    }
                }
                // A selected specific tag is deselected, e.g. tapping a in {a, b} gives {b};
                // removing the last one leaves an empty map and does not select all-tags.
                if (tagsSelected.value.containsKey(tagSelected.id) && !tagsSelected.value.containsKey("-1")) {
                    tagsSelected.value.remove(tagSelected.id)
                } else if (!tagsSelected.value.containsKey(tagSelected.id) && tagsSelected.value.containsKey("-1")) {
                    // A specific tag tapped while all-tags is selected replaces it, e.g. tapping a
                    // in {-1} gives {a}.
                    tagsSelected.value.remove("-1")
                    tagsSelected.value.put(tagSelected.id, tagSelected)
                } else if (!tagsSelected.value.containsKey(tagSelected.id) && !tagsSelected.value.containsKey("-1")) {
                    // Otherwise the tag joins the others. If both the tag and all-tags were
                    // present, no branch matches and nothing changes. The map is changed in place
                    // and the MutableState is not reassigned, so readers see the change through
                    // the snapshot map's own tracking.
                    tagsSelected.value.put(tagSelected.id, tagSelected)
                }
            }
            11 -> this.run {
                (first as (Any?) -> Any?).invoke(second as WorkoutItemInProgram?)
            }
            12 -> this.run {
                (first as (Any?) -> Any?).invoke(second as WorkoutProgramWeeks?)
            }
            13 -> this.run {
                (first as (Any?) -> Any?).invoke((second as WorkoutV2ResumeData).id)
            }
            14 -> this.run {
                (first as (Any?) -> Any?).invoke((second as ProgramResumeData).id)
            }
            15 -> this.run {
                // The activity is started first and the second callback runs after it.
                launchActivity(first as Context, SelfAssignedWorkoutListActivity::class.java)
                (second as () -> Any?).invoke()
            }
            16 -> this.run {
                (first as (Any?) -> Any?).invoke(second as Any?)
            }
            // Stores the captured item into the state, so a null first clears it.
            17 -> this.run {
                (second as MutableState<WorkoutExerciseItem?>).value = first as WorkoutExerciseItem?
            }
            // The dialog is dismissed before the follow-up callback runs.
            18 -> this.run {
                (first as ExerciseDialogState).dismiss()
                (second as () -> Any?).invoke()
            }
            19 -> this.run {
                val ctaPushToSwap = first as (Any?, Any?) -> Any?
                val infoToBuildUiSwap = second as InfoToBuildUiSwap
                // The exercise id is passed as a String, and a null title becomes an empty string.
                ctaPushToSwap.invoke(
                    infoToBuildUiSwap.exercise.idExercise.toString(),
                    infoToBuildUiSwap.exercise.title.orEmpty()
                )
            }
            // The filter selection is read when invoked, not when the lambda was built.
            20 -> this.run {
                (first as (Any?) -> Any?).invoke((second as ExerciseFilterViewModel).filterState.filterSelected)
            }
            21 -> this.run {
                (first as (Any?) -> Any?).invoke(second as TagItem?)
            }
            // The flag is set to false synchronously, before the history reload is launched.
            22 -> this.run {
                (second as MutableState<Boolean>).value = false
                (first as ExerciseHistoryViewModel).let {
                    it.viewModelScope.launch {
                        it.getExerciseHistory()
                    }
                }
            }
            23 -> this.run {
                (first as TagsFilterState).let { eState ->
                    eState.close()
                    // The filter state is closed before its selected tags are read and handed to
                    // the callback.
                    val info = eState.selectedTags
                    (second as (Any?) -> Any?).invoke(info)
                }
            }
            24 -> this.run {
                (first as TagsViewModel).let { viewModelTags ->
                    viewModelTags.clearTags()
                    // The old tags are cleared first, and only then are the filter's selected tags
                    // set.
                    viewModelTags.setTags((second as TagsFilterState).selectedTags)
                }
            }
            25 -> this.run {
                (first as (Any?) -> Any?).invoke(second as SelfAssignedListItem?)
            }
            26 -> this.run {
                (first as (Any?) -> Any?).invoke((second as SelfAssignedRoutine).id)
            }
            27 -> this.run {
                val onActionLikeWorkout = first as (Any?, Any?, Any?) -> Any?
                val workout = second as SelfAssignedWorkout
                // Passes the current favorite flag unchanged, with false as the third argument.
                onActionLikeWorkout.invoke(workout.id, workout.isFavorite, false)
            }
            28 -> this.run {
                val onActionLikeWorkout = first as (Any?, Any?, Any?) -> Any?
                val program = second as SelfAssignedProgram
                // Same call shape as the workout branch, but with the program's id and favorite
                // flag.
                onActionLikeWorkout.invoke(program.id, program.isFavorite, false)
            }
            else -> this.run {
                (first as (Any?) -> Any?).invoke(WorkoutExerciseMapper.map(second as WorkoutExerciseItem))
            }
        }
    }
}
