package entry

import android.os.Bundle
import android.os.Parcel

/** navigation's NavBackStackEntryState under a readable name: the entry's id, destination, arguments and saved state. */
class ParcelEntry(parcel: Parcel) {
    @JvmField val id: String? = parcel.readString()
    @JvmField val destinationId: Int = parcel.readInt()
    @JvmField val args: Bundle? = parcel.readBundle(javaClass.classLoader)
    @JvmField val savedState: Bundle? = parcel.readBundle(javaClass.classLoader)
}
