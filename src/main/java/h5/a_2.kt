package h5

import android.content.Intent

/** core's IntentCompat typed extras under their obfuscated name (the app's entities travel as Serializable). */
object a_2 {
    /** The extra [key] of [intent] when it is a [type], else null. */
    @JvmStatic
    fun <T> r(intent: Intent, key: String, type: Class<T>): T? = intent.getSerializableExtra(key)?.takeIf(type::isInstance)?.let(type::cast)

    /** The list extra [key] of [intent] with its [type] elements, or null when there is none. */
    @JvmStatic
    fun <T> s(intent: Intent, key: String, type: Class<T>): ArrayList<T>? =
        (intent.getSerializableExtra(key) as? List<*>)?.filterIsInstanceTo(ArrayList(), type)
}
