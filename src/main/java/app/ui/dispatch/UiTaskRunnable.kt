/*
 * Runs one deferred UI step as a Runnable, with kind choosing the step and target and arg cast to
 * the types it needs. Kinds 0 and 2 configure the video call card on two chat screens and show it,
 * wiring callback objects for its send and hide actions. Other kinds scroll lists, release a
 * player, size a pager to a page, start a shop search, forward filter text, or pass upload events
 * to the media upload forwarder. Any kind above 8 or below 0 takes the last branch.
 */
package app.ui.dispatch

import Q8.ConversationAdapter
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.zalnerix.R
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.twilio.conversations.internal.MediaUploadListenerForwarder
import com.twilio.util.ErrorInfo
import controllers.ChatControllerAppointment
import controllers.ChatControllerCalendar
import controllers.ChatControllerMedia
import controllers.ChatControllerVideoCall
import diary.DiaryTypeModel
import diary.ErrorReporter
import app.training.filter.FilterExerciseFragmentView
import kotlinx.coroutines.launch
import chatcomponents.VideocallComponentConfig
import java.text.Normalizer
import java.util.regex.Pattern

class UiTaskRunnable(
    val target: Any,
    val kind: Int,
    val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val f = target as ConversationFragment
                val r = arg as RoomActive
                f.binding.videocallComponent.setConfigComponent(
                    VideocallComponentConfig(r.completeName, r.urlPhoto, r.idRoom, TextChangeCallback(f, r, 0), TextChangeCallback(f, r, 1)),
                )
                val v = f.binding.cardVideocallComponent
                // Only a gone card is animated in, so a run with the card already visible just
                // replaces its config.
                if (v.visibility == View.GONE) {
                    v.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.videocall_card_show))
                    v.visibility = View.VISIBLE
                }
            }
            1 -> {
                val f = target as ConversationFragment
                val adapter = arg as ConversationAdapter
                adapter.items.let {
                    // Scrolls to the last item: with 3 items that is position 2, and with an empty
                    // list the position passed is -1.
                    f.binding.duration.scrollToPosition(it.size - 1)
                }
                f.binding.loadingView.setLoading(false)
            }
            2 -> {
                val f = target as MyChatFragment
                val r = arg as RoomActive
                f.binding.videocallComponent.setConfigComponent(
                    VideocallComponentConfig(r.completeName, r.urlPhoto, r.idRoom, MyChatVideocallCallback(f, r, 0), MyChatVideocallCallback(f, r, 1)),
                )
                val v = f.binding.cardVideocallComponent
                if (v.visibility == View.GONE) {
                    v.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.videocall_card_show))
                    v.visibility = View.VISIBLE
                }
            }
            3 -> {
                val c = target as PlayerExerciseComponent
                val v = arg as FrameLayout
                // If release throws a NullPointerException, the tag is left unchanged and the
                // exception is swallowed.
                try {
                    c.player.release()
                    v.tag = ""
                } catch (_: NullPointerException) {
                }
            }
            4 -> {
                val f = target as MainDiaryFragment
                val type = arg as DiaryTypeModel
                val indexToScroll =
                    f.viewModel().controllers.indexOfFirst {
                        // Maps the diary type's ordinal to a controller class; for example,
                        // ordinal 15 finds the first ChatControllerAppointment. Other ordinals
                        // give null, which never equals true, so indexOfFirst returns -1.
                        when (type.ordinal) {
                            14 -> it is ChatControllerMedia
                            15 -> it is ChatControllerAppointment
                            16 -> it is ChatControllerVideoCall
                            17 -> it is ChatControllerCalendar
                            else -> null
                        } == true
                    }
                try {
                    (f.binding.diaryList as RecyclerView)
                        .scrollToPosition(indexToScroll)
                    // The pending scroll type is cleared only when scrolling didn't throw;
                    // otherwise it stays set and the exception is reported with type, position and
                    // center.
                    f.pendingScrollType = null
                } catch (ex: Exception) {
                    ErrorReporter.report(
                        ex,
                        mapOf(
                            Pair("type", type.name),
                            Pair("position", indexToScroll.toString()),
                            Pair("center", f.viewModel().center.value),
                        ),
                    )
                }
            }
            5 -> {
                val v = target as View
                val pager = arg as ViewPager2
                // Measures the view at exactly its current width with unbounded height, so
                // measuredHeight is the height its content asks for.
                v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val l: ViewGroup.LayoutParams = pager.layoutParams
                // The pager takes that height; a page measuring 480 px makes the pager's layout
                // height 480.
                l.height = v.measuredHeight
                pager.layoutParams = l
                pager.invalidate()
            }
            6 -> {
                val f = target as CategoriesShopFragment
                val text = arg as String
                // Stores the list's layout manager state in the fragment before searching; it is
                // null when no layout manager is set.
                f.scrollStateStored = f.binding.recyclerView.layoutManager?.onSaveInstanceState()
                f.view?.let {
                    // The keyboard is hidden only while the fragment has a view, since the window
                    // token comes from that view.
                    val imm = f.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
                f.isSearching.set(true)
                f.binding.loadingView.visibility = View.VISIBLE
                // Empty text reloads categories, and three or more characters start a search. One
                // or two characters start nothing, though the searching flag and loading view are
                // already set.
                when {
                    text.isEmpty() -> f.loadCategories()
                    text.length >= 3 -> {
                        // The running search is cancelled before a new one is stored, so searchJob
                        // holds only the latest search.
                        f.searchJob?.cancel(null)
                        f.searchJob =
                            f.lifecycleScope.launch {
                                f.viewModel.searchProducts(text, f.currentPage.toLong())
                            }
                    }
                }
            }
            7 -> {
                val f = target as FilterExerciseFragmentView
                val s = arg as Editable?
                val position = s.toString().trim()
                // The control stores the trimmed text, while the delegate gets the untrimmed text
                // with diacritics removed.
                f.filterExerciseControl.setFilterText(position)
                f.delegate.onFilterChanged(
                    f.filterExerciseControl.filterType,
                    f.filterExerciseControl.subFilterId,
                    // Text without diacritical marks
                    s?.toString()?.let {
                        // NFD splits accented letters into a base letter plus combining marks, and
                        // \p{Mn}+ removes the marks, so "Café " becomes "Cafe ".
                        val normalized = Normalizer.normalize(it, Normalizer.Form.NFD)
                        Pattern.compile("\\p{Mn}+").matcher(normalized).replaceAll("")
                    },
                )
            }
            8 -> {
                // The forwarder and the error info are handed to the forwarder's companion
                // function d.
                MediaUploadListenerForwarder.d(target as MediaUploadListenerForwarder, arg as ErrorInfo)
            }
            else -> {
                // Every kind not matched above passes arg as a String to a; any other arg type
                // fails the cast.
                MediaUploadListenerForwarder.a(target as MediaUploadListenerForwarder, arg as String)
            }
        }
    }
}
