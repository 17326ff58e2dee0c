package booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The staff on the server, each with the free times the member can book. */
interface StaffApi {
    @GET("staff")
    suspend fun getStaff(): List<StaffUI>

    @GET("staff/{id}/slots")
    suspend fun getSlots(@Path("id") id: String): List<String>

    @POST("staff/{id}/slots/book")
    suspend fun book(@Path("id") id: String, @Query("time") time: String): String
}

/** Booking with a staff member: the staff (the one picked is selected), the picked one's free times, and the last refusal. */
class BookingViewModel(private val api: StaffApi) : ViewModel() {
    val staff = MutableStateFlow<List<StaffUI>>(emptyList())
    val slots = MutableStateFlow<List<SlotInTime>>(emptyList())
    val error = MutableStateFlow<String?>(null)

    /** The time slots the member booked a place at, in the order booked. */
    val reservedSlots = MutableStateFlow<List<SlotInTime>>(emptyList())

    init {
        viewModelScope.launch { staff.value = runCatching { api.getStaff() }.getOrDefault(emptyList()) }
    }

    /** Picks the staff member [idStaff] and shows that member's free times. */
    fun selectStaff(idStaff: String) {
        staff.update { list -> list.map { StaffUI(it.idStaff, it.idStaff == idStaff, it.name) } }
        viewModelScope.launch {
            runCatching { loadSlots(idStaff) }.onFailure {
                slots.value = emptyList()
                error.value = it.message
            }
        }
    }

    private suspend fun loadSlots(idStaff: String) {
        slots.value = api.getSlots(idStaff).map { SlotInTime(it) }
    }

    /** Books [slot] with the picked staff member; a refusal's message becomes the error. */
    suspend fun reservationPlaceBook(slot: SlotInTime) {
        val idStaff = staff.value.firstOrNull { it.isSelected }?.idStaff ?: return
        try {
            api.book(idStaff, slot.time)
            reservedSlots.update { it + slot }
            error.value = null
            loadSlots(idStaff)
        } catch (e: Exception) {
            error.value = (e as? HttpException)?.response()?.errorBody()?.string()?.trim('"') ?: e.message
        }
    }
}
