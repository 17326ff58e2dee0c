package db

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's shared state for the home graph: the home tab and its elements. */
class AppState(private val context: Context) : ViewModel() {
    private val mutableHomeSection = MutableStateFlow(HomeTabSection(emptyList()))
    val homeSection: StateFlow<HomeTabSection> = mutableHomeSection.asStateFlow()

    init {
        reload()
    }

    /** Builds the home tab again, in the app's current language. */
    fun reload() {
        mutableHomeSection.value = HomeTabSection(
            listOf(
                HomeSectionElements.HomeThumbnail(HomeActions.SYNC_WITH_HEALTH, context.getString(R.string.home_sync_title), context.getString(R.string.home_sync_text)),
                HomeSectionElements.HomeDataSection(HomeActions.SYNC_WITH_HEALTH, context.getString(R.string.home_today)),
                HomeSectionElements.HomeDataSection(HomeActions.RECORDS_HEALTH, context.getString(R.string.home_records)),
            )
        )
    }
}
