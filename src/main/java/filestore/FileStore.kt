package filestore

/** okio's FileSystem, under the name the decompiled code gives it. */
typealias FileStore = okio.FileSystem
