package lambdas

/** A compiled composable lambda (content a composable hands on), under the name the decompiled code gives it. */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
