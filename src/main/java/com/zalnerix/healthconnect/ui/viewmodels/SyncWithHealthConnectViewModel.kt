package com.zalnerix.healthconnect.ui.viewmodels

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.health.data.WeightRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The sync screen: the weights synced and read back from Health Connect (null until then), or why they weren't. */
data class SyncState(val records: List<WeightRecord>? = null, val denied: Boolean = false, val failed: Boolean = false)

/** Syncs the member's weighings on the backend into Health Connect, once its permissions are granted. */
class SyncWithHealthConnectViewModel(private val client: HealthConnectClient, private val weights: WeightRepository) : ViewModel() {
    val permissions = setOf(HealthPermission.getReadPermission(WeightRecord::class), HealthPermission.getWritePermission(WeightRecord::class))

    private val mutableState = MutableStateFlow(SyncState())
    val state: StateFlow<SyncState> = mutableState

    suspend fun hasPermissions(): Boolean = client.permissionController.getGrantedPermissions().containsAll(permissions)

    /** After the permission request: syncs when [granted] holds every permission asked, else the screen says they were denied. */
    fun onPermissionsResult(granted: Set<String>) {
        if (granted.containsAll(permissions)) sync() else mutableState.value = SyncState(denied = true)
    }

    /** Writes the backend's weighings that Health Connect lacks (same time and weight), then reads all weights back. */
    fun sync() {
        viewModelScope.launch {
            mutableState.value = runCatching {
                val stored = readWeights()
                val missing = weights.history()
                    .map { WeightRecord(LocalDate.parse(it.date).atStartOfDay(ZoneId.systemDefault()).toInstant(), null, Mass.kilograms(it.weight), Metadata.manualEntry()) }
                    .filter { new -> stored.none { it.time == new.time && it.weight == new.weight } }
                if (missing.isNotEmpty()) client.insertRecords(missing)
                SyncState(records = readWeights())
            }.getOrElse { SyncState(failed = true) }
        }
    }

    private suspend fun readWeights(): List<WeightRecord> =
        client.readRecords(ReadRecordsRequest(WeightRecord::class, TimeRangeFilter.after(Instant.EPOCH), ascendingOrder = false)).records
}
