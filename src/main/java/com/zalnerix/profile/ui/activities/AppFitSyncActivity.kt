package com.zalnerix.profile.ui.activities

import Zc.AppFitSyncBinding
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.callbacks.DispatchLambda

/** Hosts the AppFit link screen and gives its buttons their actions (DispatchLambda 13). */
class AppFitSyncActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AppFitSyncBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        DispatchLambda(13, this).invoke(binding)
    }
}
