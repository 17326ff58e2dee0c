package N7

import com.journeyapps.barcodescanner.ScanOptions

/**
 * zxing-android-embedded's ScanOptions under its obfuscated name: [b] sets the desired formats,
 * [a] is the map of extra intent values, and a() unlocks the scanner's orientation. The scanner is the device
 * stand-in of stubs/scanner: this host has no camera.
 */
class s_2 : ScanOptions() {
    init {
        setCaptureActivity(scanner.ScannerStandIn::class.java)
    }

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
