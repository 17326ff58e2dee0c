package exec

/** A java.util.concurrent Executor, under the name the decompiled code gives it. */
typealias TaskExecutor = java.util.concurrent.Executor
