package textinput

import java.util.concurrent.atomic.AtomicReference

/** Compose's TextInputService: the platform input and the session that currently owns it. */
class TextInputService(@JvmField val platformInput: Any) {
    @JvmField val currentSession = AtomicReference<TextInputSession?>(null)
}
