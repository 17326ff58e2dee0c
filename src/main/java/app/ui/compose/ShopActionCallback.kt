package app.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** The modal bottom sheet's state, under the name the decompiled code gives it. */
@OptIn(ExperimentalMaterialApi::class)
typealias ShopActionCallback = ModalBottomSheetState
