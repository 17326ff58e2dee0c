package androidx.activity.result

import android.content.Intent
import android.os.Parcel

/** activity's ActivityResult under its obfuscated name: y the result code, z the returned intent. */
class a_2(@JvmField val y: Int, @JvmField val z: Intent?) {
    constructor(result: ActivityResult) : this(result.resultCode, result.data)
    constructor(parcel: Parcel) : this(ActivityResult.CREATOR.createFromParcel(parcel))
}
