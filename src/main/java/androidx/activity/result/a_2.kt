package androidx.activity.result

import android.content.Intent

/** activity's ActivityResult under its obfuscated name: y the result code, z the returned intent. */
class a_2(@JvmField val y: Int, @JvmField val z: Intent?) {
    constructor(result: ActivityResult) : this(result.resultCode, result.data)
}
