package s2

/** androidx.paging's LoadState.Error under its obfuscated name. */
typealias ErrorLoadState = androidx.paging.LoadState.Error
