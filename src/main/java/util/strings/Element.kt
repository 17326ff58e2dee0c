package util.strings

/** The coroutine context element that the context helpers fold and filter. */
typealias Element = kotlin.coroutines.CoroutineContext.Element

/** The element that NotOfTypeFilter leaves out: the context's dispatcher (inferred). */
typealias ExcludedElement = kotlin.coroutines.ContinuationInterceptor
