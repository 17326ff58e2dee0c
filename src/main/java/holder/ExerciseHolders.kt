package holder

import actions.AddOrReplaceDelegate
import android.view.View
import androidx.fragment.app.FragmentManager
import binding.FilterExerciseHeaderBinding
import binding.ItemAddOrReplaceExerciseBinding
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import recycler.RecyclerHolder

/** The exercise picker's filter header; with nothing to list it says so. */
class FilterExerciseFragmentView(
    @JvmField val binding: FilterExerciseHeaderBinding,
    @JvmField val delegate: AddOrReplaceDelegate,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val filterExerciseControl: FilterExerciseControl,
    @JvmField val sessionType: Int,
    @JvmField val mode: Int,
) : RecyclerHolder(binding.root) {
    fun showEmpty(empty: Boolean) {
        binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
    }
}

/** A row of the exercise picker: a sport, an activity or an exercise, with its picture and switch. */
class ExerciseHolder(
    @JvmField val binding: ItemAddOrReplaceExerciseBinding,
    @JvmField val sessionType: Int,
    @JvmField val listener: AddOrReplaceDelegate,
    @JvmField val elementsSelected: ElementsSelectedToAddOrReplace,
    @JvmField val mode: Int,
) : RecyclerHolder(binding.root) {
    fun bindSport(sport: Sport) = bind(sport.name, sport.image.url, elementsSelected.sportsSelected.any { it.id == sport.id }) {
        if (it) elementsSelected.sportsSelected.add(sport) else elementsSelected.sportsSelected.remove(sport)
    }

    fun bindActivity(activity: Activity) = bind(activity.name, activity.photo, elementsSelected.activitiesSelected.any { it.id == activity.id }) {
        if (it) elementsSelected.activitiesSelected.add(activity) else elementsSelected.activitiesSelected.remove(activity)
    }

    /** A toggle of the switch puts the row's item in the selection or takes it out ([select]), then tells the delegate. */
    private fun bind(name: String?, image: String?, selected: Boolean, select: (Boolean) -> Boolean) {
        binding.tvAddOrReplaceElement.text = name
        Glide.with(binding.ivAddOrReplaceElement).load(image).into(binding.ivAddOrReplaceElement)
        binding.switchAddOrReplaceElement.setOnCheckedChangeListener(null)
        binding.switchAddOrReplaceElement.isChecked = selected
        binding.switchAddOrReplaceElement.setOnCheckedChangeListener { _, checked -> select(checked); listener.onSelectionChanged() }
        binding.blockerView.visibility = View.GONE
    }
}
