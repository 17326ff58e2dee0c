package exercisefilter

import addreplace.CheckboxRow
import addreplace.SelectionListener
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace

/** A row of the exercise filter list: its checkbox, the shared selection and who hears of a change. */
class ExerciseFilterHolder(
    @JvmField val binding: CheckboxRow,
    @JvmField val selection: ElementsSelectedToAddOrReplace,
    @JvmField val selectionListener: SelectionListener,
)
