package C

/** RoundedCornerShape, made from its four corner sizes, under its obfuscated name. */
typealias g_2 = androidx.compose.foundation.shape.RoundedCornerShape
