/*
 * Shows the diary as a list. onViewCreated gives the list a vertical layout manager, observes the
 * view model's loaded flag, then asks it to load. Each loaded value rebuilds the adapter from the
 * view model's current entries and sets the message line to an error, an empty notice, or the
 * centre. If pendingScrollType was set before the view existed, a UiTaskRunnable with code 4 and
 * that value is posted to the list after each update.
 */
package com.zalnerix.diary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dispatch.UiTaskRunnable
import com.zalnerix.R
import com.zalnerix.common.entities.api.diary.DiaryEntry
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The member's diary: its entries, newest first as the server orders them. */
class MainDiaryFragment : Fragment() {
    lateinit var binding: MainDiaryBinding

    /** The entry type to scroll to once the list is shown (UiTaskRunnable 4); cleared after the scroll. */
    var pendingScrollType: Any? = null

    private val diaryViewModel: DiaryViewModel by lazy { getViewModel() }

    fun viewModel(): DiaryViewModel = diaryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainDiaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.diaryList.layoutManager = LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so it stops with the view, and a recreated view receives
        // the last loaded value again.
        diaryViewModel.loaded.observe(viewLifecycleOwner) { ok ->
            binding.diaryList.adapter = EntriesAdapter(diaryViewModel.controllers)
            // On failure the list still shows the entries of an earlier successful load, since
            // controllers keeps its old value.
            binding.diaryMessage.text = when {
                !ok -> getString(R.string.diary_error)
                diaryViewModel.controllers.isEmpty() -> getString(R.string.diary_empty)
                else -> diaryViewModel.center.value
            }
            // Posting runs the runnable later on the main thread, after this observer has set the
            // new adapter.
            pendingScrollType?.let { binding.diaryList.post(UiTaskRunnable(this, 4, it)) }
        }
        // Runs each time the view is created, after the observer is registered, so coming back to
        // the fragment fetches again.
        diaryViewModel.load()
    }

    private class EntriesAdapter(private val entries: List<DiaryEntry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "${entries[position].date}  ${entries[position].title}"
        }

        override fun getItemCount() = entries.size
    }
}
