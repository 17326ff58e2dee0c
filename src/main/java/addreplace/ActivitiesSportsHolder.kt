package addreplace

import android.widget.CompoundButton
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace

/** A row of the add-or-replace list of activities and sports: its checkbox, the shared selection and who hears of a change. */
class ActivitiesSportsHolder(
    @JvmField val binding: CheckboxRow,
    @JvmField val selection: ElementsSelectedToAddOrReplace,
    @JvmField val selectionListener: SelectionListener,
)

/** The view of a row that the holders read: its checkbox. */
class CheckboxRow(@JvmField val checkbox: CompoundButton)

/** Told when the selection changed. */
fun interface SelectionListener {
    fun onSelectionChanged()
}
