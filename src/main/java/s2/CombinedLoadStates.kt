package s2

/** androidx.paging's CombinedLoadStates under its obfuscated package. */
typealias CombinedLoadStates = androidx.paging.CombinedLoadStates
