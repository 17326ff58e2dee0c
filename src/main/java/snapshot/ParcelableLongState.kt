package snapshot

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** Compose's parcelable long state under a readable name: hands on to the runtime's state. */
class ParcelableLongState(value: Long) : MutableLongState by mutableLongStateOf(value)
