/*
 * Reads the member's health data from Health Connect and turns it into home sections: each key is
 * a localized title, and each value is one line with the number in bold HTML. hasAllPermissions
 * checks the permission set against what is granted, while the two read methods query the client
 * without that check.
 */
package healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.home.HomeSectionData
import com.zalnerix.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The app's access to Health Connect through [client], the one Koin hands the app: the read permissions
 * it needs, and today's data and the latest records.
 */
open class HealthConnectManager(val context: Context, private val client: HealthConnectClient) {
    @JvmField
    val permissions: Set<String> = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(WeightRecord::class),
        HealthPermission.getReadPermission(HeartRateRecord::class),
    )

    /** A client is handed in, so Health Connect answers. */
    open val available: Boolean
        get() = true

    /**
     * True only when every permission in the set is granted; with available false, the client is
     * not asked.
     */
    open suspend fun hasAllPermissions(): Boolean =
        available && client.permissionController.getGrantedPermissions().containsAll(permissions)

    /** Today's steps and active calories, by type. */
    open suspend fun readToday(): Map<String, List<HomeSectionData>> {
        // Today runs from local midnight in the device's zone up to now, so at 14:30 it spans 14.5
        // hours.
        val start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
        val today = TimeRangeFilter.between(start, Instant.now())
        val steps = client.readRecords(ReadRecordsRequest(StepsRecord::class, today)).records.sumOf { it.count }
        // Kilocalories are summed as a Double and truncated by toInt below, so 312.8 shows as 312;
        // no records give 0.
        val calories = client.readRecords(ReadRecordsRequest(ActiveCaloriesBurnedRecord::class, today)).records.sumOf { it.energy.inKilocalories }
        return mapOf(
            context.getString(R.string.home_steps) to listOf(HomeSectionData("<b>$steps</b>")),
            context.getString(R.string.home_calories) to listOf(HomeSectionData("<b>${calories.toInt()}</b> kcal")),
        )
    }

    /** The latest weight and heart rate; a type with no record is left out. */
    open suspend fun readRecords(): Map<String, List<HomeSectionData>> {
        val latest = TimeRangeFilter.before(Instant.now())
        // Newest first with a page of one, so the only record read is the latest before now.
        val weight = client.readRecords(ReadRecordsRequest(WeightRecord::class, latest, ascendingOrder = false, pageSize = 1)).records.firstOrNull()
        // The last sample of the newest heart-rate record; a record with no samples counts as no
        // record.
        val heartRate = client.readRecords(ReadRecordsRequest(HeartRateRecord::class, latest, ascendingOrder = false, pageSize = 1)).records.firstOrNull()?.samples?.lastOrNull()
        // listOfNotNull drops a missing type, so the map holds zero to two entries.
        return listOfNotNull(
            weight?.let { context.getString(R.string.home_weight) to listOf(HomeSectionData("<b>${"%.1f".format(it.weight.inKilograms)}</b> kg")) },
            heartRate?.let { context.getString(R.string.home_heart_rate) to listOf(HomeSectionData("<b>${it.beatsPerMinute}</b> bpm")) },
        ).toMap()
    }
}
