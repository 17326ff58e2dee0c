package koincontext

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** Koin's global context under the name the decompiled code gives it. */
object GlobalContainer {
    /** The started Koin application, or null before startKoin. */
    val application: KoinApplication?
        get() = GlobalContext.getKoinApplicationOrNull()
}

val KoinApplication.container: Koin
    get() = koin
