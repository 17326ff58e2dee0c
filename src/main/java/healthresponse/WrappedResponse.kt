package healthresponse

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.O0_2
import androidx.health.platform.client.proto.ResponseProto

/** connect-client's parcelable of ResponseProto.ReadDataResponse under a readable name: the library's ProtoParcelable writes it. */
class WrappedResponse(override val proto: ResponseProto.ReadDataResponse) : ProtoParcelable<ResponseProto.ReadDataResponse>() {
    constructor(wrapped: O0_2) : this(wrapped.proto)
}
