package app.ui.member

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The member picker: the members (one pager page each), the profile shown, and a selection the pager is still to show. */
data class MemberUiState(
    val members: List<MemberProfile> = emptyList(),
    val selectedProfile: MemberProfile? = null,
    @JvmField val selectedIndex: Int? = null,
)

/** A view model of a screen with the member picker. */
abstract class MemberScreenState : ViewModel()

/** The member picker's view model: a tap on a member of the grid selects it. */
abstract class MemberScreenHolder : MemberScreenState() {
    abstract fun onMemberClick(context: Context, member: MemberProfile)
}

/** Loads the members from the server, starting on [initialPage]; a page's profile is read as the pager reaches it. */
class MemberScreenHolderImpl(private val api: MemberApi, val initialPage: Int = 0) : MemberScreenHolder() {
    val uiStateFlow = MutableStateFlow(MemberUiState())
    var members: List<MemberProfile> = emptyList()
    var selectedProfile: MemberProfile? = null

    init {
        viewModelScope.launch {
            try {
                members = api.getProfiles()
                selectedProfile = members.getOrNull(initialPage)
                uiStateFlow.value = MemberUiState(members, selectedProfile)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The list could not be loaded; the picker stays empty.
            }
        }
    }

    /** The profile of the member on [page], as the server has it now. */
    suspend fun loadPage(page: Int) {
        selectedProfile = runCatching { api.getProfile(members[page].id) }.getOrElse { return }
        uiStateFlow.value = uiStateFlow.value.copy(selectedProfile = selectedProfile)
    }

    /** Selects [member]; the pager then moves to its page. */
    override fun onMemberClick(context: Context, member: MemberProfile) {
        selectedProfile = member
        uiStateFlow.value = MemberUiState(members, member, members.indexOf(member))
    }
}
