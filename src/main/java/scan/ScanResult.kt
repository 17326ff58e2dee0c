package scan

/** The QR scanner's result (zxing-android-embedded's ScanIntentResult): contents is null when the scan was cancelled. */
typealias ScanResult = com.journeyapps.barcodescanner.ScanIntentResult
