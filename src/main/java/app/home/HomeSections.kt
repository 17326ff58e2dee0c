/*
 * Renders the home tab. HomeScreen collects the view model's state and passes it, together with
 * the tab section's elements, to HomeSectionList. HomeSectionList then shows a loading screen with
 * progress, a single thumbnail card, or a series of titled data sections. Taps flow back out: the
 * thumbnail starts a health sync on the view model, and section items open a modal sheet through
 * showModalSheetContent. HomeScreen also reacts to state flags by showing a modal sheet or
 * launching a permission request, and reports each one back to the view model.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.cards.ClickableCard
import app.effects.OnResume
import app.loading.LoadingScreen
import app.sections.homeSectionWithTitle
import app.viewmodel.HomeViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import org.koin.androidx.compose.getViewModel

@Composable
fun HomeSectionList(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    showAll: Boolean,
    sections: Map<String, List<HomeSectionData>>,
    sectionsAlt: Map<String, List<HomeSectionData>>,
    settings: RegionalConfigurationDataSettings,
    progress: Long,
    goToSection: () -> Unit,
    goToSectionAlt: () -> Unit,
    goToSectionThird: () -> Unit,
    elements: List<HomeSectionElements>,
){
    // While loading, only the loading screen with progress is drawn and the elements are ignored.
    if (isLoading){
        LoadingScreen(progress = progress)
    }else{
        Column(modifier = modifier) {
            // When showAll is false, only the first thumbnail whose action is SYNC_WITH_HEALTH is
            // drawn. If there is no such element, the column stays empty.
            if (!showAll){
                elements.firstOrNull{ it is HomeSectionElements.HomeThumbnail && it.action == HomeActions.SYNC_WITH_HEALTH }?.let {
                    // This cast cannot fail because the predicate above already checked the type.
                    HomeThumbnailItem(action = goToSection, thumbnail = it as HomeSectionElements.HomeThumbnail)
                }
            }else{
                // Only data-section elements are drawn, in list order. RECORDS_HEALTH uses
                // sectionsAlt and opens the records sheet, SYNC_WITH_HEALTH uses sections with
                // settings colours, and any other action draws nothing. Two elements with the same
                // action draw the same section twice.
                elements
                    .filterIsInstance<HomeSectionElements.HomeDataSection>()
                    .forEach {
                        when(it.action){
                            HomeActions.RECORDS_HEALTH -> {
                                HomeSectionWithTitle(
                                    title = it.title,
                                    map = sectionsAlt,
                                    action = goToSectionAlt
                                )
                            }
                            HomeActions.SYNC_WITH_HEALTH -> {
                                HomeSectionWithSettings(
                                    title = it.title,
                                    sections = sections,
                                    settings = settings,
                                    action = goToSectionThird
                                )
                            }
                            else -> Unit
                        }
                    }
            }
        }
    }
}

@Composable
fun HomeThumbnailItem(
    action: () -> Unit,
    thumbnail: HomeSectionElements.HomeThumbnail
){
   // The card fills the width, with 24dp above and 16dp on each side, and its whole surface runs
   // action when clicked.
   ClickableCard(
       modifier = Modifier
           .fillMaxWidth()
           .padding(top = 24.dp)
           .padding(horizontal = 16.dp),
       onClick = action,
       backgroundColor = colorResource(id = 2131100401)
   ) {
       ThumbnailData(thumbnail = thumbnail)
   }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    section : HomeTabSection,
    progress : Long,
    showModalSheetContent: (ModalSheetState?) -> Unit,
    viewModel: HomeViewModel = getViewModel()
){
    val state by viewModel.state.collectAsState()
    val appContext = LocalContext.current
    // Hands the health manager's permissions to the accompanist launcher as a list.
    val permissionsState = rememberMultiplePermissionsState(
        viewModel.healthConnectManager.permissions.toList().toList()
    )
    // Keyed on showModalSheetContent, so both lambdas keep their identity across recompositions
    // and are rebuilt only when that callback changes.
    val goToSectionAlt = remember(showModalSheetContent) {
        { showModalSheetContent(ModalSheetState.Records) }
    }
    val goToSectionThird = remember(showModalSheetContent) {
        { showModalSheetContent(ModalSheetState.Data) }
    }
    HomeSectionList(
        modifier = modifier,
        isLoading = state.loading,
        showAll = state.showAll,
        sections = state.sections,
        sectionsAlt = state.sectionsAlt,
        settings = viewModel.settings.value,
        progress = progress,
        goToSection = { viewModel.syncWithHealth() },
        goToSectionAlt = goToSectionAlt,
        goToSectionThird = goToSectionThird,
        elements = section.elements,
    )
    // Reloads the view model's data each time the screen resumes.
    OnResume { viewModel.refresh() }
    // Runs again whenever modalSheet changes. A non-null sheet is shown first and then reported
    // through onModalSheetShown; a null sheet does nothing.
    LaunchedEffect(state.modalSheet) {
        state.modalSheet?.let { sheet ->
            showModalSheetContent(sheet)
            viewModel.onModalSheetShown()
        }
    }
    // Runs whenever the flag changes. When it is true, the system permission dialog is launched
    // and onPermissionsRequested is called right away with the context, without waiting for the
    // user's answer, because the result arrives later.
    LaunchedEffect(state.requestPermissions) {
        if (state.requestPermissions) {
            permissionsState.launchMultiplePermissionRequest()
            viewModel.onPermissionsRequested(appContext)
        }
    }
}

@Composable
fun HomeSectionWithSettings(
    modifier: Modifier = Modifier,
    title : String,
    sections: Map<String, List<HomeSectionData>>,
    settings: RegionalConfigurationDataSettings,
    action: () -> Unit,
){
    // An empty map draws nothing, not even the title.
    if (sections.isNotEmpty()){
        Column(modifier = modifier) {
            homeSectionWithTitle(title = title) {
                // Draws one DataWithTitle per map entry, in the map's iteration order, with the
                // key as type and the list as content. Every item shares the same click action and
                // the colours from settings.
                sections.forEach { data ->
                    DataWithTitle(
                        htmlText = data.value,
                        type = data.key,
                        actionClickItem = action,
                        colorsDataHome = settings.colorsDataHome()
                    )
                }
            }
        }
    }
}

@Composable
fun HomeSectionWithTitle(
    modifier: Modifier = Modifier,
    title : String,
    map: Map<String, List<HomeSectionData>>,
    action: () -> Unit,
){
    // Works like HomeSectionWithSettings except that no colours are passed to the items.
    if (map.isNotEmpty()){
        Column(modifier = modifier) {
            homeSectionWithTitle(title = title) {
                map.forEach { data ->
                    DataWithTitle(
                        htmlText = data.value,
                        type = data.key,
                        actionClickItem = action
                    )
                }
            }
        }
    }
}
