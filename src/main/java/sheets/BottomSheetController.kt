package sheets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** Compose Material's ModalBottomSheetState under the name the workout dialogs give it. */
@OptIn(ExperimentalMaterialApi::class)
typealias BottomSheetController = ModalBottomSheetState
