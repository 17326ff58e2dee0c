package app.training.filter

import android.view.View
import androidx.fragment.app.FragmentManager
import app.training.callbacks.AddOrReplaceDelegate
import app.ui2.FilterExerciseBinding
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import v2.RecyclerViewHolder

/** The picker's filter header, which says when there is nothing to pick. */
class FilterExerciseFragmentView(
    @JvmField val binding: FilterExerciseBinding,
    @JvmField val delegate: AddOrReplaceDelegate,
    @JvmField val fragmentManager: FragmentManager?,
    @JvmField val filterExerciseControl: FilterExerciseControl,
    @JvmField val elementType: Int,
    @JvmField val columns: Int,
) : RecyclerViewHolder(binding.root) {
    fun setEmptyState(empty: Boolean) {
        binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
