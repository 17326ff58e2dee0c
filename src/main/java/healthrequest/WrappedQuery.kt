package healthrequest

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.L0_2
import androidx.health.platform.client.proto.RequestProto

/** connect-client's parcelable of RequestProto.ReadDataRangeRequest under a readable name: the library's ProtoParcelable writes it. */
class WrappedQuery(override val proto: RequestProto.ReadDataRangeRequest) : ProtoParcelable<RequestProto.ReadDataRangeRequest>() {
    constructor(wrapped: L0_2) : this(wrapped.proto)
}
