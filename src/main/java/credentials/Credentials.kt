package credentials

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The sign-in form: the credentials typed, whether their request is being built, and its body once built. */
class CredentialsViewModel : ViewModel() {
    var user = ""
    var password = ""
    val loading = MutableLiveData(false)
    val body = MutableLiveData<Map<String, String>>()

    fun updateState(loading: Boolean) {
        this.loading.value = loading
    }

    companion object {
        /** Builds the sign-in request's body from what [vm] holds (the user trimmed); loading ends then. */
        fun credentialsBody(vm: CredentialsViewModel) {
            vm.body.value = mapOf("user" to vm.user.trim(), "password" to vm.password)
            vm.updateState(false)
        }
    }
}

/** What the access screen shows: the code typed and whether it was refused. */
data class AccessState(val code: String = "", val refused: Boolean = false)

/** The access screen; a new AccessState() clears it (LazyValueSupplier 20). */
class AccessViewModel : ViewModel() {
    val state = MutableLiveData(AccessState())
}

/** The access code typed so far; reset() clears it (LazyValueSupplier 22). */
class AccessController {
    var code = ""

    fun reset() {
        code = ""
    }
}
