package t

/** material3's CardColors under its obfuscated name. */
typealias x_2 = androidx.compose.material3.CardColors
