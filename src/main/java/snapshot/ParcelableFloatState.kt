package snapshot

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Compose's parcelable float state under a readable name: hands on to the runtime's state. */
class ParcelableFloatState(value: Float) : MutableFloatState by mutableFloatStateOf(value)
