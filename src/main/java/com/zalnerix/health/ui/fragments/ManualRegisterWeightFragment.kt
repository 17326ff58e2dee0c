/*
 * Validates the typed text with WeightRepository.parseWeight. Invalid input shows its error string
 * on screen; a valid weight becomes today's WeightData, handed to a WeightSyncJob from Koin, and
 * the fragment waits for the job's first non-null result. Success finishes the hosting activity;
 * failure shows a toast and leaves the screen open for another try.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalnerix.R
import app.ui.dispatch.LazyValueSupplier
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.health.data.WeightInputException
import com.zalnerix.health.data.WeightRepository
import healthbinding.FragmentManualRegisterWeightBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import weight.WeightSyncJob
import java.time.LocalDate

/** Registers a weight typed by hand: a valid one is saved and the screen closes, else the screen shows why not. */
class ManualRegisterWeightFragment : Fragment() {
    lateinit var binding: FragmentManualRegisterWeightBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManualRegisterWeightBinding.inflate(inflater, container, false)
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    private fun save() {
        // Example: " 72,5" is trimmed and becomes 72.5, a success; "" fails with
        // weight_error_empty; "abc" or "600" fail with weight_error_invalid.
        WeightRepository.parseWeight(binding.etWeight.text.toString())
            .onFailure {
                // The cast holds because both failures parseWeight returns are
                // WeightInputException.
                binding.tvWeightError.setText((it as WeightInputException).messageRes)
                binding.tvWeightError.visibility = View.VISIBLE
            }
            .onSuccess { weight ->
                // the job is built by Koin from the weighing (LazyValueSupplier 9) and sends it in its own scope (11)
                val job: WeightSyncJob = get { LazyValueSupplier(9, WeightData(LocalDate.now().toString(), weight))() as ParametersHolder }
                LazyValueSupplier(11, job)()
                lifecycleScope.launch {
                    // Suspends until the job emits a non-null result; in lifecycleScope the wait
                    // is cancelled if the fragment is destroyed first.
                    job.result.filterNotNull().first()
                        .onSuccess { activity?.finish() }
                        .onFailure { Toast.makeText(context, R.string.weight_error_save, Toast.LENGTH_LONG).show() }
                }
            }
    }
}
