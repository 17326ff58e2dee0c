package snapshot

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Compose's parcelable int state under a readable name: hands on to the runtime's state. */
class ParcelableIntState(value: Int) : MutableIntState by mutableIntStateOf(value)
