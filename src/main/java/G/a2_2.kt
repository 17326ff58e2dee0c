package G

import androidx.compose.material.ModalBottomSheetState

/** Compose Material's ModalBottomSheetState under its shortened name. */
typealias a2_2 = ModalBottomSheetState
