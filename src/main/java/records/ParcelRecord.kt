package records

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/** A library's saved state read back from a parcel, under a readable name: customview's AbsSavedState. */
class ParcelRecord(parcel: Parcel) : AbsSavedState(parcel, null)
