package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.HomeSectionData
import app.home.ModalSheetState
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import fe.RefreshableViewModel
import healthconnect.HealthConnectManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The home sections: the member's health data once Health Connect is synced, else the sync thumbnail. */
class HomeViewModel(val healthConnectManager: HealthConnectManager) : ViewModel(), RefreshableViewModel {
    data class State(
        val loading: Boolean = true,
        val showAll: Boolean = false,
        val sections: Map<String, List<HomeSectionData>> = emptyMap(),
        val sectionsAlt: Map<String, List<HomeSectionData>> = emptyMap(),
        val modalSheet: ModalSheetState? = null,
        val requestPermissions: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()
    val settings = MutableStateFlow(RegionalConfigurationDataSettings())

    /** Reads Health Connect again; the sections show only while every read permission is granted. */
    override fun refresh() {
        viewModelScope.launch {
            val synced = healthConnectManager.hasAllPermissions()
            val sections = if (synced) healthConnectManager.readToday() else emptyMap()
            val records = if (synced) healthConnectManager.readRecords() else emptyMap()
            mutableState.update { it.copy(loading = false, showAll = synced, sections = sections, sectionsAlt = records) }
        }
    }

    /** Asks for the permissions; without Health Connect on the device the data sheet opens instead. */
    fun syncWithHealth() {
        if (healthConnectManager.available) {
            mutableState.update { it.copy(requestPermissions = true) }
        } else {
            mutableState.update { it.copy(modalSheet = ModalSheetState.Data) }
        }
    }

    fun onModalSheetShown() {
        mutableState.update { it.copy(modalSheet = null) }
    }

    /** The answer comes back as the screen resumes, and refresh reads it then. */
    fun onPermissionsRequested(context: Context) {
        mutableState.update { it.copy(requestPermissions = false) }
    }
}
