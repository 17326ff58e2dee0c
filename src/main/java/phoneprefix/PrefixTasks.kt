package phoneprefix

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * Reads the prefixes from [stream] (a JSON array of {code, name, prefix}) and chooses the one of
 * the device's country. [completion] is the decompiled form's continuation, always null.
 */
class LoadPrefixesTask(
    private val viewModel: PhonePrefixViewModel,
    private val stream: InputStream,
    private val countryCode: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JSONArray(stream.bufferedReader().use { it.readText() })
        val prefixes = (0 until json.length()).map {
            val item = json.getJSONObject(it)
            CountryPhoneCode(item.getString("code"), item.getString("name"), item.getString("prefix"))
        }
        viewModel.prefixes.value = prefixes
        viewModel.selected.value = prefixes.firstOrNull { it.countryCode.equals(countryCode, ignoreCase = true) }
    }
}

/** The member chose [code]. */
class SelectCountryTask(
    private val viewModel: PhonePrefixViewModel,
    private val code: CountryPhoneCode,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selected.value = code
    }
}
