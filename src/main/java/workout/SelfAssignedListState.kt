package workout

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/** The self-assigned list screen's state: its lists, and whether they are loading. */
data class SelfAssignedListState(val data: SelfAssignedListData = SelfAssignedListData(), val isLoading: Boolean = false)
