package app.ui.viewmodel

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The class bookings on the server: read one, or change it by an action (book, cancel, confirm, waitinglist/join, waitinglist/leave). */
interface BookingApi {
    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") id: Int): BookingDetail

    @POST("bookings/{id}/{action}")
    suspend fun changeBooking(@Path("id") id: Int, @Path("action", encoded = true) action: String): BookingDetail

    /** The class's room: its free places and the member's. */
    @GET("bookings/{id}/places")
    suspend fun getPlaces(@Path("id") id: Int): BookingPlaceMap

    @POST("bookings/{id}/place")
    suspend fun pickPlace(@Path("id") id: Int, @Query("number") number: Int): BookingDetail
}
