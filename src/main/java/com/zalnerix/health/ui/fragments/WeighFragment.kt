package com.zalnerix.health.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import healthbinding.FragmentWeighBinding

/**
 * Weighing on the gym's smart scale. No scale is paired with this host, so the screen waits for one
 * and offers to enter the weight by hand.
 */
class WeighFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWeighBinding.inflate(inflater, container, false)
        binding.btnManual.setOnClickListener {
            startActivity(Intent(requireContext(), ManualRegisterWeightActivity::class.java))
            activity?.finish()
        }
        return binding.root
    }
}
