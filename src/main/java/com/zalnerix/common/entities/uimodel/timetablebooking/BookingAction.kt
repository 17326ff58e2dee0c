package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

/** A booking the member acts on, handed to the booking and video call screens as an extra. */
class BookingAction : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingAction> {
            override fun createFromParcel(source: Parcel) = BookingAction()
            override fun newArray(size: Int) = arrayOfNulls<BookingAction>(size)
        }
    }
}
