/*
 * Fills an ItemListScope with the rows of one of six lists, and the kind set by the chosen
 * constructor decides which list. Each secondary constructor packs its arguments into the untyped
 * slots items, arg, extra and callback plus key, and invoke casts them back by kind, so the
 * meaning of a slot depends on the kind. Data-driven rows go through a single items call, which
 * gets a content-type object and an item content built over the same list. Fixed rows are added
 * one at a time through ItemListScope.item, and the order of these calls is the order in which
 * rows are added.
 */
package app.ui.form

import android.content.Context
import app.ui.compare.OptionComparator
import app.ui.days.DayContentType
import app.ui.days.DayRowItems
import app.ui.description.DescriptionItemContent
import app.ui.files.FileListContent
import app.ui.filter.FilterState
import app.ui.filter.FilterViewModel
import app.ui.filteritems.FilterContentType
import app.ui.header.HeaderItemContent
import app.ui.items.ScreenItemContent
import app.ui.items.VideoItemContent
import app.ui.lazy.IndexedContentType
import app.ui.lazy.IndexedItemContent
import app.ui.options.OptionContentType
import app.ui.sort.SortValues
import app.ui.sorting.SortedContentType
import app.ui.spacing.KeyedItemContent
import app.ui.task.TaskUiState
import app.ui.task.TaskViewModel
import app.ui.taskconfig.TaskScreenConfig
import app.ui.taskheader.TaskHeaderContent
import app.ui.taskitems.TaskScreenItems
import app.ui.video.VideoActions
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import com.zalnerix.common.entities.api.onboarding.TaskService
import kotlin.jvm.internal.Lambda
import lazylist.ItemListScope

//====================================//

/**
 * Content of a lazy list; [kind] selects which list is built.
 */
class LazyListContent private constructor(
    @JvmField val kind: Int,
    @JvmField val items: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val key: Long,
) : Lambda<Unit>(1), (ItemListScope) -> Unit {

    /**
     * Kind 3 slots: items is the config, arg is the header action, extra is the UI state, and
     * callback is the view model.
     */
    constructor(
        key: Long,
        state: androidx.compose.runtime.State<Any?>,
        config: TaskScreenConfig,
        viewModel: TaskViewModel,
        action: Function0<*>,
    ) : this(3, config, action, state, viewModel, key)

    /**
     * Kind 1 slots: items is the fallback list, arg is the header holder, extra is the filter view
     * model, and callback is the state holding a FilterState.
     */
    constructor(
        holder: androidx.compose.runtime.MutableState<Any?>,
        filter: FilterViewModel,
        list: List<*>,
        state: androidx.compose.runtime.State<Any?>,
        key: Long,
    ) : this(1, list, holder, filter, state, key)

    /**
     * Kind 4 slots: items is the file list, arg is the context, extra is the video, and callback
     * is the video actions.
     */
    constructor(
        context: Context,
        video: Video,
        actions: VideoActions,
        list: List<*>,
        key: Long,
    ) : this(4, list, context, video, actions, key)

    /**
     * The caller chooses the kind here, and only 0 and 2 read these slots. For kind 0, value must
     * be a Set. For kind 2 it must be a TimeZoneData, or the cast in invoke throws.
     */
    constructor(
        list: List<*>,
        text: String,
        value: Any?,
        key: Long,
        callback: Function1<*, *>,
        kind: Int,
    ) : this(kind, list, text, value, callback, key)

    /**
     * Here items holds the selected entries rather than the displayed ones. The else branch in
     * invoke also handles any kind not between 0 and 4.
     */
    constructor(
        action: Function0<*>,
        list: List<*>,
        key: Long,
        callback: Function1<*, *>,
        selectionCallback: Function1<*, *>,
    ) : this(5, list, action, selectionCallback, callback, key)

    /**
     * All casts here are unchecked against the kind, so a mismatched slot throws
     * ClassCastException when the list is built.
     */
    override fun invoke(scope: ItemListScope) {
        when (kind) {
            0 -> {
                val list = items as List<*>
                val text = arg as String
                val selected = extra as Set<*>
                val onItem = callback as Function1<*, *>
                val contentType = ItemContentType.INSTANCE
                val size = list.size
                // The same list backs both the content type and the item content, and size is
                // taken from that list, so every index passed to items is valid for both.
                val itemContentType = IndexedContentType(1, list, contentType)
                val content = LazyItemsContent(list, text, selected, key, onItem, 0)
                val lambda = V.c_2(content, true, -632812321)
                (scope as lazylist.LazyListContent).items(size, null, itemContentType, lambda)
            }

            1 -> {
                val filter = extra as FilterViewModel
                val list = items as List<*>
                val header = HeaderItemContent(arg as androidx.compose.runtime.MutableState<Any?>, filter, list, 3)
                ItemListScope.item(scope, V.c_2(header, true, -509633033))
                val state = callback as androidx.compose.runtime.State<Any?>
                // The FilterState is read from the state once, each time the list is built.
                var entries: List<*> = (state.value as FilterState).items
                // Fall back to the given list while the state has no items
                if (entries.isEmpty()) {
                    entries = list
                }
                val contentType = FilterContentType.INSTANCE
                // The size is taken after the fallback, so the count matches the list actually
                // used. An empty state with a five-element given list yields five rows.
                val size = entries.size
                val itemContentType = IndexedContentType(10, entries, contentType)
                val content = IndexedItemContent(3, key, entries, state, filter)
                val lambda = V.c_2(content, true, -632812321)
                (scope as lazylist.LazyListContent).items(size, null, itemContentType, lambda)
            }

            2 -> {
                // The day rows sit between fixed leading and trailing items, so this kind adds
                // list.size plus two rows.
                ItemListScope.item(scope, DayRowItems.leading)
                val list = items as List<*>
                val text = arg as String
                val data = extra as TimeZoneData
                val onItem = callback as Function1<*, *>
                val contentType = DayContentType.INSTANCE
                val size = list.size
                val itemContentType = IndexedContentType(23, list, contentType)
                val content = LazyItemsContent(list, text, data, key, onItem, 1)
                val lambda = V.c_2(content, true, -632812321)
                (scope as lazylist.LazyListContent).items(size, null, itemContentType, lambda)
                ItemListScope.item(scope, DayRowItems.trailing)
            }

            // This kind is entirely fixed rows: a header, a config item, a view model item, an
            // optional description and a footer, so it adds four or five rows.
            3 -> {
                val config = items as TaskScreenConfig
                val header = TaskHeaderContent(config, arg as Function0<*>, 1)
                ItemListScope.item(scope, V.c_2(header, true, 686632871))
                val state = extra as androidx.compose.runtime.State<Any?>
                val configItem = ScreenItemContent(config, 19, state)
                ItemListScope.item(scope, V.c_2(configItem, true, -112541488))
                val viewModelItem = ScreenItemContent(callback as TaskViewModel, 20, state)
                ItemListScope.item(scope, V.c_2(viewModelItem, true, -1144002705))
                // A null at any step from scheduleTask to task to description drops only the
                // description row. The footer is still added.
                val scheduleTask: GetSheduleTaskService? = (state.value as TaskUiState).scheduleTask
                if (scheduleTask != null) {
                    val task: TaskService? = scheduleTask.task
                    if (task != null) {
                        val description = task.description
                        // The description item is only shown for a non-blank description
                        if (description != null && !description.isBlank()) {
                            val descriptionItem = DescriptionItemContent(2, key, state)
                            ItemListScope.item(scope, V.c_2(descriptionItem, true, 1187071276))
                        }
                    }
                }
                ItemListScope.item(scope, TaskScreenItems.footer)
            }

            // This kind always adds exactly four rows, and the whole file list is handed to a
            // single row rather than one row per file.
            4 -> {
                val video = extra as Video
                val header = HeaderItemContent(arg as Context, video, callback as VideoActions, 15, 0)
                ItemListScope.item(scope, V.c_2(header, true, 263198384))
                val files = FileListContent(items as List<*>, 1)
                ItemListScope.item(scope, V.c_2(files, true, 1044255271))
                val keyed = KeyedItemContent(key, 6)
                ItemListScope.item(scope, V.c_2(keyed, true, -995208216))
                val videoItem = VideoItemContent(12, video)
                ItemListScope.item(scope, V.c_2(videoItem, true, 1260295593))
            }

            else -> {
                val header = ListHeaderContent(arg as Function0<*>, 11)
                ItemListScope.item(scope, V.c_2(header, true, 1351920022))
                // The displayed options are every SortValues entry, ordered by the comparator, and
                // not the constructor's list. The row count equals the number of SortValues
                // entries.
                val list: List<SortValues> = SortValues.values().sortedWith(OptionComparator(12))
                val selected = items as List<*>
                val onItem = callback as Function1<*, *>
                val onSelection = extra as Function1<*, *>
                val contentType = OptionContentType.INSTANCE
                val size = list.size
                val itemContentType = SortedContentType(8, list, contentType)
                // The constructor's list goes to the content only as the current selection. One
                // callback handles an item and the other handles a selection change.
                val content = LazyItemsContent(list, selected, key, onItem, onSelection)
                val lambda = V.c_2(content, true, -632812321)
                (scope as lazylist.LazyListContent).items(size, null, itemContentType, lambda)
            }
        }
    }
}
