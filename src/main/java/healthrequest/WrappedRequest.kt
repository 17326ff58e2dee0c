package healthrequest

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.H0_2
import androidx.health.platform.client.proto.RequestProto

/** connect-client's parcelable of RequestProto.ReadDataRequest under a readable name: the library's ProtoParcelable writes it. */
class WrappedRequest(override val proto: RequestProto.ReadDataRequest) : ProtoParcelable<RequestProto.ReadDataRequest>() {
    constructor(wrapped: H0_2) : this(wrapped.proto)
}
