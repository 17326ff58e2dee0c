package request

import header.HeaderCollector

/** The parts of a request being built: its headers. */
class RequestParts {
    val headers = HeaderCollector()
}
