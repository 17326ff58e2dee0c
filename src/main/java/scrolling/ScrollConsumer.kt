package scrolling

import androidx.compose.foundation.gestures.ScrollScope

/** A fling's scroll scope: [consume] scrolls by a delta and returns what was consumed. */
class ScrollConsumer(private val scope: ScrollScope) {
    fun consume(delta: Float): Float = scope.scrollBy(delta)
}
