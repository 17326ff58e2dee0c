package storage

import android.os.Parcel
import android.support.v4.media.a_2

/** connect-client's shared-memory parser under a readable name: reads the bytes as proto type 17 + index of a_2. */
class StorageReader(private val index: Int) : (ByteArray) -> Any? {
    override fun invoke(bytes: ByteArray): Any? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeInt(0)
            parcel.writeByteArray(bytes)
            parcel.setDataPosition(0)
            return a_2(17 + index).a(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
