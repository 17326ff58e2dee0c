package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/** fragment's LaunchedFragmentInfo under its obfuscated name: y the fragment's who, z the request code. */
class F_2 : Parcelable {
    @JvmField var y: String? = null
    @JvmField var z = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(y)
        dest.writeInt(z)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<F_2> {
            override fun createFromParcel(source: Parcel) = F_2().apply { y = source.readString(); z = source.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<F_2>(size)
        }
    }
}
