package com.zalnerix.common.entities.uimodel.booking

import android.os.Parcel
import android.os.Parcelable

/** The other members booked in a class, by the class's id; a navigation argument (getParcelableCompat). */
data class OtherAssistantsData(val idSchedule: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(idSchedule)

    companion object CREATOR : Parcelable.Creator<OtherAssistantsData> {
        override fun createFromParcel(parcel: Parcel) = OtherAssistantsData(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<OtherAssistantsData>(size)
    }
}
