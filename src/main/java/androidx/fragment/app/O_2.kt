package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/** fragment's FragmentState under its obfuscated name: reads and writes through the library's own. */
class O_2(parcel: Parcel) : Parcelable {
    private val state: FragmentState = FragmentState.CREATOR.createFromParcel(parcel)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = state.writeToParcel(dest, flags)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<O_2> {
            override fun createFromParcel(source: Parcel) = O_2(source)
            override fun newArray(size: Int) = arrayOfNulls<O_2>(size)
        }
    }
}
