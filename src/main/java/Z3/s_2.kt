package Z3

/** Compose foundation's PagerState under its obfuscated name. */
typealias s_2 = androidx.compose.foundation.pager.PagerState
