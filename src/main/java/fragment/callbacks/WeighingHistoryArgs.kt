package fragment.callbacks

import android.os.Bundle

/** The arguments of the weighing history: the [id] of the history shown. */
class WeighingHistoryArgs(@JvmField val id: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WeighingHistoryArgs(bundle.getString("id"))
    }
}
