// Stand-in for Health Connect, whose provider app this host doesn't have: a HealthConnectClient that keeps the
// records in memory and grants the Health Connect permissions that the app's manifest asks for.
package healthconnect.standin

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.util.UUID
import kotlin.reflect.KClass

class HealthConnectClientStandIn(context: Context) : HealthConnectClient {
    /** The records inserted so far, by the id each was given. */
    private val records = linkedMapOf<String, Record>()

    private val granted: MutableSet<String> = context.packageManager
        .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        .filter { it.startsWith("android.permission.health.") }.toMutableSet()

    override val permissionController: PermissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = granted.toSet()

        override suspend fun revokeAllPermissions() = granted.clear()
    }

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse =
        InsertRecordsResponse(records.map { record -> UUID.randomUUID().toString().also { this.records[it] = record } })

    /** The records of the request's type in its time range, by time, at most a page of them. */
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        @Suppress("UNCHECKED_CAST")
        val matching = records.values.filter { request.recordType.isInstance(it) && request.timeRangeFilter.holds(time(it)) } as List<T>
        val sorted = matching.sortedBy { time(it) }.let { if (request.ascendingOrder) it else it.reversed() }
        return ReadRecordsResponse(sorted.take(request.pageSize), null)
    }

    /** When a weight was taken; for the types the app doesn't write, when the record was written. */
    private fun time(record: Record): Instant = if (record is WeightRecord) record.time else record.metadata.lastModifiedTime

    private fun TimeRangeFilter.holds(time: Instant) = (startTime == null || !time.isBefore(startTime)) && (endTime == null || time.isBefore(endTime))

    // Not called by the app: this stand-in does not keep them.
    override suspend fun updateRecords(records: List<Record>) = unsupported()
    override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>) = unsupported()
    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) = unsupported()
    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> = unsupported()
    override suspend fun aggregate(request: AggregateRequest): AggregationResult = unsupported()
    override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> = unsupported()
    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> = unsupported()
    override suspend fun getChangesToken(request: ChangesTokenRequest): String = unsupported()
    override suspend fun getChanges(changesToken: String): ChangesResponse = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("not kept by the Health Connect stand-in")
}
