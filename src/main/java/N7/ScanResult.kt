package N7

/** zxing-android-embedded's scan result under its obfuscated name. */
typealias ScanResult = com.journeyapps.barcodescanner.ScanIntentResult
