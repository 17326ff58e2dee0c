/*
 * Inflates the weighing history layout, gives it a theme color and a vertical list, then
 * subscribes to the view model's closed, history and removed LiveData. All three go through
 * WeighingHistoryObserver with this fragment, told apart by the kinds 0, 1 and 2. The first load
 * starts straight away. reloadHistory shows the progress view before asking the view model to
 * load. confirmRemove asks first and, on the positive button, runs a DeferredFragmentAction of
 * kind 0 with the weighing's id.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import adapter.WeighingHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentWeigingHistoryBinding
import com.zalnerix.R
import databinding.FragmentWeighingHistoryBinding
import fragment.callbacks.DeferredFragmentAction
import fragment.callbacks.FragmentHolder
import fragment.callbacks.WeighingHistoryArgs
import fragment.callbacks.WeighingHistoryObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import weighinghistory.WeighingHistoryViewModel

/** The member's weighings, in views: a header over the list; a weighing is removed once the member confirms it. */
class WeigingHistoryFragment : Fragment() {
    lateinit var binding: FragmentWeighingHistoryBinding
    /**
     * Lazy, so requireArguments runs only on first read, once the fragment has its arguments;
     * without arguments that call throws.
     */
    @JvmField val args: Lazy<WeighingHistoryArgs> = lazy { WeighingHistoryArgs.fromBundle(requireArguments()) }
    val viewModel: WeighingHistoryViewModel by viewModel()
    @JvmField var historyAdapter: WeighingHistoryAdapter? = null
    @JvmField val fragmentHolder = FragmentHolder(this)

    /** getActivity, getString and getParentFragmentManager under their decompiled names. */
    fun H() = activity

    fun O(id: Int) = getString(id)

    fun I() = parentFragmentManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeigingHistoryBinding(inflater.inflate(R.layout.fragment_weiging_history, container, false))
        binding.themeColor = requireContext().getColor(R.color.training_primary)
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and each new view registers its own set.
        viewModel.closed.observe(viewLifecycleOwner, WeighingHistoryObserver(this, 0))
        viewModel.history.observe(viewLifecycleOwner, WeighingHistoryObserver(this, 1))
        viewModel.removed.observe(viewLifecycleOwner, WeighingHistoryObserver(this, 2))
        // This must come after the binding is assigned, because reloadHistory writes to
        // binding.progressView.
        reloadHistory()
        return binding.root
    }

    fun reloadHistory() {
        // The progress view is shown before the load starts; nothing in this class hides it again.
        binding.progressView.visibility = View.VISIBLE
        viewModel.load()
    }

    /** Asks before removing the weighing of [id] (its day). */
    fun confirmRemove(id: String) {
        // Cancel has no listener and only dismisses the dialog, so nothing is removed.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.weighing_remove_confirm)
            .setPositiveButton(R.string.exercise_remove) { _, _ -> DeferredFragmentAction(this, id, 0).run() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        /** The class's first static, read by its observers. */
        const val CLASS_INIT = 0
    }
}
