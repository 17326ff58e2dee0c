package N7

import com.journeyapps.barcodescanner.ScanOptions

/**
 * zxing-android-embedded's ScanOptions under its obfuscated name: [b] sets the desired formats,
 * [a] is the map of extra intent values, and a() unlocks the scanner's orientation.
 */
class s_2 : ScanOptions() {
    var b: Collection<String>? = null
        set(value) {
            field = value
            setDesiredBarcodeFormats(value)
        }

    @Suppress("UNCHECKED_CAST")
    val a: MutableMap<String, Any?>
        get() = moreExtras as MutableMap<String, Any?>

    fun a(): ScanOptions = setOrientationLocked(false)
}
