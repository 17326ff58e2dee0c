package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/** fragment's BackStackState under its obfuscated name: reads and writes through the library's own. */
class c_2(parcel: Parcel) : Parcelable {
    private val state: BackStackState = BackStackState.CREATOR.createFromParcel(parcel)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = state.writeToParcel(dest, flags)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<c_2> {
            override fun createFromParcel(source: Parcel) = c_2(source)
            override fun newArray(size: Int) = arrayOfNulls<c_2>(size)
        }
    }
}
