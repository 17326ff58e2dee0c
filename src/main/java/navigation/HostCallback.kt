package navigation

import host.ScreenHost

/** Closes [host], when there is one. */
class HostCallback(private val host: ScreenHost?, private val variant: Int) : () -> Unit {
    override fun invoke() {
        host?.close()
    }
}
