package datatype

import androidx.health.platform.client.proto.DataProto
import storage.StoredDataType

/** connect-client's data type factory under a readable name: the set name, else the plain one. */
object DataTypes {
    @JvmStatic
    fun create(name: String, setName: String?): StoredDataType =
        StoredDataType(DataProto.DataType.newBuilder().setName(setName ?: name).build())
}
