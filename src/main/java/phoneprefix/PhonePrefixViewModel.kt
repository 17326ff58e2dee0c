package phoneprefix

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import kotlinx.coroutines.flow.MutableStateFlow

/** The phone prefix picker: the countries' prefixes and the one chosen. */
class PhonePrefixViewModel : ViewModel() {
    val prefixes = MutableStateFlow<List<CountryPhoneCode>>(emptyList())
    val selected = MutableStateFlow<CountryPhoneCode?>(null)
}
