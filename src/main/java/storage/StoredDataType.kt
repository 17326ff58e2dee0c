package storage

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.DataProto

/** connect-client's parcelable data type under a readable name: the library's ProtoParcelable writes it. */
class StoredDataType(override val proto: DataProto.DataType) : ProtoParcelable<DataProto.DataType>()
