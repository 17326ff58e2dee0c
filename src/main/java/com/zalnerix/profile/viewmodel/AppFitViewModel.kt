package com.zalnerix.profile.viewmodel

import androidx.lifecycle.ViewModel
import healthconnect.HealthConnectManager

/** The AppFit link screen's access to Health Connect. */
class AppFitViewModel(@JvmField val healthClient: HealthConnectManager) : ViewModel()
