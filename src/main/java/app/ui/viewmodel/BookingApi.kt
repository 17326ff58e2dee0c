package app.ui.viewmodel

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The class bookings on the server: read one, or change it by an action (book, cancel, confirm, place, waitinglist/join, waitinglist/leave). */
interface BookingApi {
    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") id: Int): BookingDetail

    @POST("bookings/{id}/{action}")
    suspend fun changeBooking(@Path("id") id: Int, @Path("action", encoded = true) action: String): BookingDetail
}
