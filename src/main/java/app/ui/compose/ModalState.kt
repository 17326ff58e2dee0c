package app.ui.compose

import androidx.compose.material.ModalBottomSheetValue

/** The modal bottom sheet's states, under the name the decompiled code gives them. */
typealias ModalState = ModalBottomSheetValue
