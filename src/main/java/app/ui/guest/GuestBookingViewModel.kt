package app.ui.guest

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** A guest the member brought, or adds. */
data class Guest(val id: String = "", val name: String = "")

/** The order of the guest sheet's selector: pick an existing guest, or add a new one. */
enum class GuestMode { EXISTING, NEW }

/** A new guest's two fields, as sent to the server. */
data class NewGuest(val name: String, val lastName: String)

/** The member's guests on the server. */
interface GuestApi {
    @GET("guests")
    suspend fun getGuests(): List<Guest>

    @POST("guests")
    suspend fun addGuest(@Body guest: NewGuest): Guest
}

/** The guest sheet: [guestSearch] holds the picked guest, [userScopeSearchReload] the id of a guest just added,
 * [errorServerResponseOk] asks for the error toast. */
data class GuestBookingUiState(
    val guestSearch: String = "",
    val selectedMode: GuestMode = GuestMode.EXISTING,
    val isLoading: Boolean = false,
    val firstFieldValue: String = "",
    val secondFieldValue: String = "",
    val errorServerResponseOk: Boolean = false,
    val userScopeSearchReload: String? = null,
)

/** The colours the guest sheet draws its buttons in. */
class AppColors {
    @Composable
    fun primaryColor(): Color = colorResource(com.zalnerix.R.color.primary)

    @Composable
    fun secondaryColor(): Color = colorResource(com.zalnerix.R.color.white)
}

/** The guest booking sheet: picks an existing guest, or adds a new one on the server. */
class GuestBookingViewModel(private val api: GuestApi) : ViewModel() {
    private val state = MutableStateFlow(GuestBookingUiState())
    val uiState: StateFlow<GuestBookingUiState> = state
    val appColors = AppColors()
    /** The guests the member brought before, as the server has them when the sheet opens. */
    val guests = MutableStateFlow<List<Guest>>(emptyList())

    fun onSearchChange(search: String) = state.update { it.copy(guestSearch = search) }

    fun onFirstFieldChange(value: String) = state.update { it.copy(firstFieldValue = value) }

    fun onSecondFieldChange(value: String) = state.update { it.copy(secondFieldValue = value) }

    /** An existing guest goes to [onClickGuest] at once; a new one is added on the server first, and its id
     * comes back through [GuestBookingUiState.userScopeSearchReload]. An empty field or a refused call shows the error. */
    fun onAcceptClick(uiState: GuestBookingUiState, onClickGuest: (String) -> Unit) {
        if (uiState.selectedMode == GuestMode.EXISTING) {
            if (uiState.guestSearch.isBlank()) state.update { it.copy(errorServerResponseOk = true) } else onClickGuest(uiState.guestSearch)
            return
        }
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val guest = try {
                api.addGuest(NewGuest(uiState.firstFieldValue, uiState.secondFieldValue))
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, errorServerResponseOk = true) }
                return@launch
            }
            state.update { it.copy(isLoading = false, userScopeSearchReload = guest.id) }
        }
    }

    fun clearEvents() = state.update { it.copy(errorServerResponseOk = false, userScopeSearchReload = null) }

    /** A new sheet starts empty, and loads the member's guests. */
    fun onScreenLoaded() {
        state.update { GuestBookingUiState() }
        viewModelScope.launch { guests.value = runCatching { api.getGuests() }.getOrDefault(guests.value) }
    }

    /** The sheet's fields under the names FormFieldReference sets them by: the tab is the mode, the nickname the guest filter. */
    var tab: GuestMode
        get() = state.value.selectedMode
        set(value) = state.update { it.copy(selectedMode = value) }
    var nickname: String
        get() = state.value.guestSearch
        set(value) = onSearchChange(value)
    var name: String
        get() = state.value.firstFieldValue
        set(value) = onFirstFieldChange(value)
    var lastName: String
        get() = state.value.secondFieldValue
        set(value) = onSecondFieldChange(value)

    /** After an edit: the last error and added guest are stale. */
    fun refresh() = clearEvents()
}
