package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.navargs.RegisterActivityClickListener
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.training.RegisterActivityData
import databinding.RegisterActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.RegisterActivityViewModel
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean

/** The registration screen's arguments: what it registers, and the day ("date", yyyy-MM-dd; today when absent). */
class RegisterActivityLogsInCalendarDetailsFragmentArgs(@JvmField val data: RegisterActivityData) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterActivityLogsInCalendarDetailsFragmentArgs =
            RegisterActivityLogsInCalendarDetailsFragmentArgs(bundle.getSerializable("data") as RegisterActivityData)
    }
}

/**
 * Registers a sport or activity the member did on a day of the calendar, with the value typed for
 * it. Saved, the screen closes; a failure says so.
 */
class RegisterActivityLogsInCalendarDetailsFragment : Fragment() {
    val viewModel: RegisterActivityViewModel by viewModel()
    lateinit var binding: RegisterActivityBinding
    @JvmField var selectedDate: String = LocalDate.now().toString()

    /** Set while an edit's update waits to be taken (CalendarAction 1). */
    val pendingUpdate = AtomicBoolean(false)

    /** The text of the screen's search. */
    var searchFilter = ""

    /** Takes [text] as the search, in place of [filter]. */
    fun applySearch(filter: String, text: String) {
        if (text != filter) searchFilter = text
    }

    fun getArgs() = RegisterActivityLogsInCalendarDetailsFragmentArgs.fromBundle(requireArguments())

    /** What it registers, as its view model's parameter (ActionDispatcher 12). */
    val viewModelParam get() = getArgs().data

    /** Closes the screen. */
    fun B() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_sport_activity_in_calendar, container, false, null) as RegisterActivityBinding
        requireArguments().getString("date")?.let { selectedDate = it }
        val data = getArgs().data
        binding.title.text = if (data.subFilterId == 13) data.sport?.name else data.activity?.name
        binding.saveButton.setOnClickListener(RegisterActivityClickListener(this, 0))
        binding.closeButton.setOnClickListener(RegisterActivityClickListener(this, 1))
        viewModel.registered.observe(viewLifecycleOwner) { saved ->
            binding.loadingView.visibility = View.GONE
            if (saved) B() else Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }
}
