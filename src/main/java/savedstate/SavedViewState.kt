package savedstate

import android.os.Parcel
import android.view.View

/** A view's saved state with one int after the base state (core's NestedScrollView.SavedState), under a readable name. */
class SavedViewState(parcel: Parcel) : View.BaseSavedState(parcel) {
    @JvmField var extraValue = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(extraValue)
    }
}
