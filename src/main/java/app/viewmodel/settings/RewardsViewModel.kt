package app.viewmodel.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import rewards.RewardsUiState
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.GET

/** The member's points balance. */
data class RewardsBalance(val points: Int)

interface RewardsApi {
    @GET("rewards/balance")
    suspend fun getBalance(): RewardsBalance
}

/** Whether the rewards tutorial is still offered. */
data class LoyaltyInfo(val isActiveTutorial: Boolean)

/** The member's loyalty settings on this device; the tutorial is offered until it is switched off. */
class LoyaltyStorage(context: Context) {
    private val prefs = context.getSharedPreferences("loyalty", Context.MODE_PRIVATE)

    fun getLoyaltyInfo() = LoyaltyInfo(prefs.getBoolean("active_tutorial", true))
}

class LoyaltyManager(val storage: LoyaltyStorage)

/** The rewards screen: the member's balance, loaded from the server on each [refresh]. */
class RewardsViewModel(private val api: RewardsApi, val loyaltyManager: LoyaltyManager) : ViewModel() {
    private val mutableState = MutableStateFlow(RewardsUiState())
    val state: StateFlow<RewardsUiState> = mutableState

    fun refresh() {
        mutableState.value = mutableState.value.copy(isLoading = true)
        viewModelScope.launch {
            val balance = runCatching { api.getBalance() }.getOrNull()
            mutableState.value = RewardsUiState(isLoading = false, points = balance?.points ?: mutableState.value.points)
        }
    }
}

val rewardsModule = module {
    single { get<Retrofit>().create(RewardsApi::class.java) }
    single { LoyaltyManager(LoyaltyStorage(androidContext())) }
}
