/*
 * Each load() call fetches the diary in viewModelScope; on success it stores the entries in
 * controllers and the centre in center, then posts to loaded whether the fetch worked.
 */
package com.zalnerix.diary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.diary.DiaryEntry
import com.zalnerix.diary.DiaryApi
import kotlinx.coroutines.launch

/** The member's diary: its entries in the order shown (controllers) and the centre it belongs to. */
class DiaryViewModel(private val api: DiaryApi, private val route: String) : ViewModel() {
    var controllers: List<DiaryEntry> = emptyList()
        private set
    val center = MutableLiveData<String>()
    val loaded = MutableLiveData<Boolean>()

    fun load() {
        viewModelScope.launch {
            val diary = try {
                api.getDiary(route).await()
            } catch (e: Exception) {
                null
            }
            if (diary != null) {
                controllers = diary.entries
                center.value = diary.center
            }
            // Set on success and failure alike, and after controllers and center, so an observer
            // of loaded reads the new values; an exception counts as failure and keeps the
            // previous entries.
            loaded.value = diary != null
        }
    }
}
