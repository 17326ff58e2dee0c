package com.zalnerix.healthtest.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments

/**
 * Hosts the health tests' screens; the extra [EXTRA_TEST] (cooper, blood_pressure or vo2) picks the one it opens on,
 * and a health section's [HealthTestArguments] (extra [EXTRA_ARGUMENTS]) of the weighing history opens that, its name as the "id".
 * The nav graph is an xml resource, as Debian's aapt has no navigation resource type.
 */
class HealthTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_test)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_health_test) as NavHostFragment).navController
        val arguments = intent.getSerializableExtra(EXTRA_ARGUMENTS) as HealthTestArguments?
        navController.setGraph(navController.navInflater.inflate(R.xml.nav_health_test).apply {
            setStartDestination(if (arguments?.type == ProfileTabCustomizationType.WEIGING_HISTORY) R.id.weiging_history_fragment
                else START_DESTINATIONS[intent.getStringExtra(EXTRA_TEST)] ?: R.id.cooper_test_fragment)
        }, bundleOf("id" to arguments?.name))
    }

    companion object {
        const val EXTRA_TEST = "test"
        const val EXTRA_ARGUMENTS = "healthTestArguments"
        private val START_DESTINATIONS = mapOf(
            "cooper" to R.id.cooper_test_fragment,
            "blood_pressure" to R.id.blood_pressure_test_fragment,
            "vo2" to R.id.vo2_test_fragment,
        )
    }
}
