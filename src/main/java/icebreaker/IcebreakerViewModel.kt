package icebreaker

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.icebreaker.IcebreakerSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** What the icebreaker settings screen shows. */
data class IcebreakerState(
    val loading: Boolean = false,
    val settings: IcebreakerSettings = IcebreakerSettings(),
    val saved: Boolean = false,
    val error: Boolean = false,
)

/** The member's icebreaker settings: loaded from the server, edited on the screen, registered on save. */
class IcebreakerViewModel(private val api: IcebreakerApi, private val route: String) : ViewModel() {
    val uiState = MutableStateFlow(IcebreakerState())

    /** Reads the settings from the server into the state; DispatchLambda 3 shows loading first, on each resume. */
    suspend fun loadSettings() {
        val settings = try {
            api.getSettings(route).await()
        } catch (e: Exception) {
            null
        }
        uiState.update { if (settings == null) it.copy(loading = false, error = true) else it.copy(loading = false, settings = settings, error = false) }
    }

    fun edit(settings: IcebreakerSettings) = uiState.update { it.copy(settings = settings, saved = false) }

    /** Sends the settings on screen; saved is set once the server has them. */
    suspend fun registerIcebreaker() {
        uiState.update { it.copy(loading = true, error = false) }
        val kept = try {
            api.registerIcebreaker(route, uiState.value.settings).await()
        } catch (e: Exception) {
            null
        }
        uiState.update { if (kept == null) it.copy(loading = false, error = true) else it.copy(loading = false, settings = kept, saved = true) }
    }
}
