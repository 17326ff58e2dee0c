package app.ui.member

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.model.ProfileSelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** A member's public profile, or a guest's once linked to the member. */
data class MemberProfile(val id: String = "", val name: String = "", val linked: Boolean = false)

/** What the member form shows: loading, an error (its string), or the profile. */
data class MemberFormState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorResId: Int = 0,
    val profile: MemberProfile? = null,
    val place: app.ui.events.PlaceEvent? = null,
)

/** The members' public profiles and the member's guests on the server. */
interface MemberApi {
    @GET("members/profiles/{id}")
    suspend fun getProfile(@Path("id") id: String): MemberProfile

    @GET("members/profiles")
    suspend fun getProfiles(): List<MemberProfile>

    @POST("members/guests/{id}/link")
    suspend fun linkGuest(@Path("id") id: String): MemberProfile
}

/** The member's social account connection, whose state ("CONNECTED" once signed in) the sign-in keeps in [prefs]. */
class SocialConnection(private val prefs: SharedPreferences) {
    var state: String? = null
        private set

    fun refresh() {
        state = prefs.getString("state", null)
    }
}

/** The member picker's loading flag, shared by its view models. */
abstract class MemberViewModelBase : ViewModel() {
    val loading = MutableStateFlow(false)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    open fun reset() {
        loading.value = false
    }

    open fun onNone() = Unit
}

/** The member form: links a guest when the social account is connected, and shows a chosen profile. */
class MemberViewModel(val api: MemberApi, val currentPlayId: SocialConnection?) : MemberViewModelBase() {
    val formState = MutableStateFlow(MemberFormState())
    val submitting = MutableStateFlow(false)
    var isLinkingGuest = false
    var guestId: String? = null

    fun setSubmitting(value: Boolean) {
        submitting.value = value
    }

    override fun reset() {
        super.reset()
        formState.value = MemberFormState()
        isLinkingGuest = false
        guestId = null
        submitting.value = false
    }

    override fun onNone() {
        isLinkingGuest = false
        formState.value = MemberFormState()
    }

    /** The member's place and notes as FormFieldReference kinds 4 and 5 set them; [update] follows each change. */
    var place = 0
    var notes = ""

    /** The form's step: in step 17 each place or notes change also reaches [form]. */
    val state = FormStep()
    val form = MemberForm(formState)

    /** An edit clears the error the form shows. */
    fun update() = formState.update { it.copy(isError = false, errorResId = 0) }
}

/** The step the member form is at. */
class FormStep(var step: Int = 0) {
    fun getState() = step
}

/** The member form's state, replaced whole by [update]. */
class MemberForm(private val formState: MutableStateFlow<MemberFormState>) {
    fun update(state: MemberFormState) {
        formState.value = state
    }
}

/** Links the guest [guestId] to the member on the server and shows its profile, or the error. */
suspend fun loadGuestProfileJob(viewModel: MemberViewModel, guestId: String) {
    viewModel.formState.value = try {
        MemberFormState(profile = viewModel.api.linkGuest(guestId))
    } catch (e: Exception) {
        MemberFormState(isError = true, errorResId = com.zalnerix.R.string.err_guest_link)
    }
    viewModel.isLinkingGuest = false
}

/** Loads the chosen public [profile] from the server into the form. */
suspend fun showProfileJob(viewModel: MemberViewModel, profile: ProfileSelection) {
    viewModel.formState.value = try {
        MemberFormState(profile = viewModel.api.getProfile(profile.id))
    } catch (e: Exception) {
        MemberFormState(isError = true, errorResId = com.zalnerix.R.string.err_profile_load)
    }
}
