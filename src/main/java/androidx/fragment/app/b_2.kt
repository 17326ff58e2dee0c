/*
 * Parcelable wrapper that reads a BackStackRecordState from a parcel when it is built, and writes
 * that same state back out.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/** fragment's BackStackRecordState under its obfuscated name: reads and writes through the library's own. */
class b_2(parcel: Parcel) : Parcelable {
    /**
     * Read in the constructor, so the parcel must be at this record's data when the wrapper is
     * made.
     */
    private val state: BackStackRecordState = BackStackRecordState.CREATOR.createFromParcel(parcel)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = state.writeToParcel(dest, flags)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<b_2> {
            override fun createFromParcel(source: Parcel) = b_2(source)
            override fun newArray(size: Int) = arrayOfNulls<b_2>(size)
        }
    }
}
