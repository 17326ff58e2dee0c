package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.training.calendar.data.ActivityRegistration
import com.zalnerix.training.calendar.data.RegistrationApi
import kotlinx.coroutines.launch

/** Registers a sport or activity in the calendar; [registered] tells whether it was saved. */
class RegisterActivityViewModel(private val api: RegistrationApi) : ViewModel() {
    val registered = MutableLiveData<Boolean>()

    fun registerSport(sport: Sport, date: String, value: String) = register(ActivityRegistration("sport", sport.id, date, value.toIntOrNull() ?: 0))

    fun registerActivity(activity: Activity, date: String, value: String) = register(ActivityRegistration("activity", activity.id, date, value.toIntOrNull() ?: 0))

    private fun register(registration: ActivityRegistration) = viewModelScope.launch {
        registered.value = runCatching { api.register(registration) }.isSuccess
    }

    companion object {
        /** registerSport with its defaults, as Kotlin compiles it for Java: [duration] and [mask] are what the caller passes for them. */
        @JvmStatic
        fun registerSport(viewModel: RegisterActivityViewModel, sport: Sport, date: String, value: String, duration: Long, mask: Int) =
            viewModel.registerSport(sport, date, value)

        /** registerActivity with its defaults, as Kotlin compiles it for Java. */
        @JvmStatic
        fun registerActivity(viewModel: RegisterActivityViewModel, activity: Activity, date: String, value: String, duration: Long, mask: Int) =
            viewModel.registerActivity(activity, date, value)
    }
}
