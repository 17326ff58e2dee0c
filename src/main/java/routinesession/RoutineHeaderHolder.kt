package routinesession

import app.ui2.ItemHeaderBinding
import recycler.ItemViewHolder

/** The routine sessions header row; [defaultImageUrl] stands in for a missing goal background. */
class RoutineHeaderHolder(@JvmField val binding: ItemHeaderBinding, @JvmField val defaultImageUrl: String?) : ItemViewHolder(binding.root)
