package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** An exercise of the exercise bank as the server sends it; Parcelable, as the picker hands it back in its result. */
class ExerciseBankItem(val id: String = "", val name: String = "") : Serializable, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExerciseBankItem> {
            override fun createFromParcel(source: Parcel) = ExerciseBankItem(source.readString().orEmpty(), source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<ExerciseBankItem>(size)
        }
    }
}
