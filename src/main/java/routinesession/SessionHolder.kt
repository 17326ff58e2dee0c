package routinesession

import app.ui3.MainDiaryBinding
import recycler.ItemViewHolder

/** One session row of a routine. */
class SessionHolder(@JvmField val binding: MainDiaryBinding) : ItemViewHolder(binding.root)
