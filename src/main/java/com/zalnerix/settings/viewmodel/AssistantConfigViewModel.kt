package com.zalnerix.settings.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The member's assistant setting: on or off, and whether a save is running. */
class AssistantConfigViewModel : ViewModel() {
    val assistantEnabled = MutableStateFlow(false)
    val isSaving = MutableStateFlow(false)
}
