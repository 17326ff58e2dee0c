package healthresponse

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.P0_2
import androidx.health.platform.client.proto.ResponseProto

/** connect-client's parcelable of ResponseProto.ReadDataRangeResponse under a readable name: the library's ProtoParcelable writes it. */
class WrappedResult(override val proto: ResponseProto.ReadDataRangeResponse) : ProtoParcelable<ResponseProto.ReadDataRangeResponse>() {
    constructor(wrapped: P0_2) : this(wrapped.proto)
}
