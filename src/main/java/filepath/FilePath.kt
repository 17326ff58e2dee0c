package filepath

/** okio's Path, under the name the decompiled code gives it. */
typealias FilePath = okio.Path
