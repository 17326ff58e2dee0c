package x5

import android.os.Parcel
import android.os.Parcelable
import app.ui.form.WaitingListOptionsData

/** WaitingListOptionsData's Parcelable creator ([kind] 28 of the app's shared creator): reads the fields in their write order. */
class WaitingListOptionsCreator(kind: Int) : Parcelable.Creator<WaitingListOptionsData> {
    override fun createFromParcel(parcel: Parcel) = WaitingListOptionsData(
        parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<WaitingListOptionsData>(size)
}
