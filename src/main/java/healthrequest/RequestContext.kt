package healthrequest

import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.RequestProto

/** connect-client's RequestContext under a readable name, its arguments in the caller's order; hands on to the library's. */
class RequestContext(sdkVersion: Int, callingPackage: String, permissionToken: String, isInForeground: Boolean) :
    ProtoParcelable<RequestProto.RequestContext>() {
    override val proto: RequestProto.RequestContext =
        androidx.health.platform.client.request.RequestContext(callingPackage, sdkVersion, permissionToken, isInForeground).proto
}
