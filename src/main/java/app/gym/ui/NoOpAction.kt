package app.gym.ui

/**
 * A single stateless instance for places that need a () -> Unit but must do nothing.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // nothing, do nothing
    }
}
