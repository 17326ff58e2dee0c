package j5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** How a flow is shared: the buffer beyond its replay, the context it is collected in, what a full buffer does, and the flow itself. */
class e_2(
    @JvmField val extraBufferCapacity: Int,
    @JvmField val context: CoroutineContext,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val upstream: Flow<Any?>,
)
