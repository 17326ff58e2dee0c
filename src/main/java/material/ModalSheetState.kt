package material

import androidx.compose.material.ModalBottomSheetState

/** Compose Material's ModalBottomSheetState under the name the decompiled code gives it. */
typealias ModalSheetState = ModalBottomSheetState
