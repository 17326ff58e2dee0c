package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

/** A diet day as the server sends it, handed to the diet screen as an extra. */
class DietViewData : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DietViewData> {
            override fun createFromParcel(source: Parcel) = DietViewData()
            override fun newArray(size: Int) = arrayOfNulls<DietViewData>(size)
        }
    }
}
