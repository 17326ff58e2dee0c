package sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** Compose Material's ModalBottomSheetState under the name the block menu gives it. */
@OptIn(ExperimentalMaterialApi::class)
typealias ModalSheetState = ModalBottomSheetState
