package legacy

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/** customview's AbsSavedState read back from a parcel, under a readable name. */
class ParcelState(parcel: Parcel) : AbsSavedState(parcel, null)
