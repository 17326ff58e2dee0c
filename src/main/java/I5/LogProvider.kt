package I5

import A3.Logger

/** Hands out the logger that a database helper writes to. */
interface LogProvider {
    val logger: Logger
}
