package com.zalnerix.services.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A booked time of a service on a day of the week (0 is Monday). */
data class ServiceBooking(val serviceId: Int = 0, val day: Int = 0, val time: String = "")

interface ServicesApi {
    @GET("services")
    suspend fun getServices(): List<ServiceIntoCategoryDto>

    /** The services of the category that the video [idVideo] belongs to. */
    @GET("videos/{idVideo}/services")
    suspend fun getServicesIntoCategory(@Path("idVideo") idVideo: Int): List<ServiceIntoCategoryDto>

    /** The free times of service [id] on [day]. */
    @GET("services/{id}/slots")
    suspend fun getSlots(@Path("id") id: Int, @Query("day") day: Int): List<String>

    @POST("services/{id}/book")
    suspend fun book(@Path("id") id: Int, @Query("day") day: Int, @Query("time") time: String): ServiceBooking

    @POST("services/{id}/cancel")
    suspend fun cancel(@Path("id") id: Int, @Query("day") day: Int, @Query("time") time: String): ServiceBooking
}

/** The services, the one whose day was chosen with that day's free times, and the last booking or error. */
data class ServicesState(
    val services: List<ServiceIntoCategoryDto> = emptyList(),
    val selectedId: Int? = null,
    val day: Int = 0,
    val slots: List<String> = emptyList(),
    val booked: ServiceBooking? = null,
    val error: String? = null,
)

/** The services screen: lists the services, a day's free times of one, and books a time. */
class ServicesViewModel(private val api: ServicesApi) : ViewModel() {
    private val state = MutableStateFlow(ServicesState())
    val uiState: StateFlow<ServicesState> = state

    init {
        call { val services = api.getServices(); state.update { it.copy(services = services) } }
    }

    fun selectDay(serviceId: Int, day: Int) {
        state.update { it.copy(selectedId = serviceId, day = day, slots = emptyList()) }
        call { loadSlots(serviceId, day) }
    }

    fun book(time: String) {
        val id = state.value.selectedId ?: return
        val day = state.value.day
        call {
            val booking = api.book(id, day, time)
            state.update { it.copy(booked = booking) }
            loadSlots(id, day)
        }
    }

    /** Cancels the last booking; its time is free again. */
    fun cancel() {
        val booking = state.value.booked ?: return
        call {
            api.cancel(booking.serviceId, booking.day, booking.time)
            state.update { it.copy(booked = null) }
            loadSlots(booking.serviceId, booking.day)
        }
    }

    private suspend fun loadSlots(id: Int, day: Int) {
        val slots = api.getSlots(id, day)
        state.update { if (it.selectedId == id && it.day == day) it.copy(slots = slots) else it }
    }

    /** Runs [block]; a refusal's message becomes the error. */
    private fun call(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            state.update { it.copy(error = null) }
            block()
        } catch (e: Exception) {
            val message = (e as? HttpException)?.response()?.errorBody()?.string()?.trim('"') ?: e.message
            state.update { it.copy(error = message) }
        }
    }
}
