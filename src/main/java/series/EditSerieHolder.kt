package series

import android.view.View
import com.zalnerix.common.entities.api.training.series.EditSerieData
import v2.u0_2

/** A row of the series editor that adds a set to [editSerieData] (the exercise's sets, null while none are known). */
open class EditSerieHolder(view: View, @JvmField val editSerieData: EditSerieData?) : u0_2(view) {
    companion object {
        /** The view type of the row that adds a set. */
        const val typeCode = 3
    }
}
