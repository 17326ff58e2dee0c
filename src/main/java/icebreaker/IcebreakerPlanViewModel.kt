package icebreaker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the member's icebreaker plan is active: it is while their icebreaker profile is visible; null until known or on an error. */
class IcebreakerPlanViewModel(private val api: IcebreakerApi, private val route: String) : ViewModel() {
    val planActive = MutableStateFlow<Boolean?>(null)

    suspend fun getPlanActived() {
        planActive.value = try {
            api.getSettings(route).await().visible
        } catch (e: Exception) {
            null
        }
    }
}
