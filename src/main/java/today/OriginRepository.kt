package today

import android.content.SharedPreferences

/** Where the origin of the workout in progress is kept. */
class OriginRepository(@JvmField val storage: Storage) {
    /** The preferences and the key of the origin id. */
    class Storage(@JvmField val preferences: SharedPreferences, @JvmField val originKey: String)
}
