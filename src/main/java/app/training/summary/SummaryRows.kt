package app.training.summary

import android.view.View
import app.diary.MainDiaryBinding
import app.training.callbacks.WorkoutSummaryActions
import app.ui2.WorkoutSummaryHeaderBinding
import v2.RecyclerViewHolder

/** The summary's header row; [defaultBackgroundUrl] stands in for a missing goal background. */
class SummaryHeaderHolder(@JvmField val binding: WorkoutSummaryHeaderBinding, @JvmField val defaultBackgroundUrl: String?) : RecyclerViewHolder(binding.root)

/** A session card of the summary. */
class SessionCardHolder(@JvmField val binding: MainDiaryBinding) : RecyclerViewHolder(binding.root)

/** A click on the summary's header; kind 1 is its back button. */
class SummaryClickListener(private val actions: WorkoutSummaryActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) actions.onBack()
    }
}
