package buffers

import java.nio.ByteBuffer

/** A NIO byte buffer, under the name whose limit and position are copied from another. */
typealias BufferView = ByteBuffer

fun BufferView.setLimit(limit: Int) {
    limit(limit)
}

fun BufferView.setPosition(position: Int) {
    position(position)
}
