package viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnerix.R
import com.zalnerix.healthtest.data.HealthTestApi
import com.zalnerix.healthtest.model.HealthTestItem

/** The app's look for screens drawn with views: the theme's colours. */
class AppSettings(private val context: Context) {
    val theme = Theme()

    inner class Theme {
        fun primaryColor(): Int = ContextCompat.getColor(context, R.color.primary)
    }
}

/** A health test's inputs and their saving: [test] names it to the backend, [fields] are its input keys and labels. */
open class HealthTestViewModel(
    val appSettings: AppSettings,
    private val api: HealthTestApi,
    private val test: String,
    private val fields: List<Pair<String, Int>>,
) : ViewModel() {
    private val mutableItems = MutableLiveData<List<HealthTestItem>>()
    val items: LiveData<List<HealthTestItem>> = mutableItems

    /** An empty field per input, then the row that saves them. */
    fun loadData(context: Context) {
        val inputs = fields.map { (key, label) -> HealthTestItem(key, context.getString(label)) }
        mutableItems.value = inputs + HealthTestItem("save", context.getString(R.string.health_test_save)) { save(inputs) }
    }

    /** Saves the values typed; false, with nothing sent, when one is empty or not a number, and false when the backend fails. */
    suspend fun save(inputs: List<HealthTestItem>): Boolean {
        val values = inputs.associate { it.key to (it.value.trim().replace(',', '.').toDoubleOrNull() ?: return false) }
        return runCatching { api.saveResult(test, values) }.isSuccess
    }
}

class CooperTestViewModel(appSettings: AppSettings, api: HealthTestApi) :
    HealthTestViewModel(appSettings, api, "cooper", listOf("distance" to R.string.health_test_cooper_distance))

class BloodPressureTestViewModel(appSettings: AppSettings, api: HealthTestApi) :
    HealthTestViewModel(
        appSettings, api, "blood_pressure",
        listOf("systolic" to R.string.health_test_systolic, "diastolic" to R.string.health_test_diastolic, "pulse" to R.string.health_test_pulse),
    )

class Vo2TestViewModel(appSettings: AppSettings, api: HealthTestApi) :
    HealthTestViewModel(appSettings, api, "vo2", listOf("vo2max" to R.string.health_test_vo2max))
