package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.GET

/** A pass that brings a guest to the centre once, before [validUntil]. */
data class GuestPass(val id: Int, val code: String, val validUntil: String)

/** The member's passes; [enabled] when the centre lets the member invite guests. */
data class GuestPasses(val enabled: Boolean = false, val passes: List<GuestPass> = emptyList())

interface GuestPassApi {
    @GET("guest-passes")
    suspend fun getGuestPasses(): GuestPasses
}

data class GuestPassUiState(val isEnabled: Boolean = false, val items: List<GuestPass> = emptyList())

/** The guest pass screen's colours. */
class GuestPassTheme {
    val colors = Colors()

    class Colors {
        @Composable
        fun primary(): Color = colorResource(R.color.primary)

        @Composable
        fun secondary(): Color = colorResource(R.color.white)
    }
}

/** The member's guest passes, loaded from the server when the screen opens; none when that fails. */
class GuestPassViewModel(private val api: GuestPassApi) : ViewModel() {
    private val state = MutableStateFlow(GuestPassUiState())
    val uiState: StateFlow<GuestPassUiState> = state
    val theme = GuestPassTheme()

    init {
        viewModelScope.launch {
            state.value = runCatching { api.getGuestPasses() }.map { GuestPassUiState(it.enabled, it.passes) }
                .getOrDefault(GuestPassUiState())
        }
    }
}

@Composable
fun koinGuestPassViewModel(): GuestPassViewModel = koinViewModel()

val guestPassModule = module {
    single { get<Retrofit>().create(GuestPassApi::class.java) }
    viewModel { GuestPassViewModel(get()) }
}
