/*
 * Composes the menu and a generic navigation screen from Material 3 text and buttons. Neither
 * screen navigates by itself: each only raises the caller's callbacks with a route string. The
 * three style helpers read MaterialTheme, so they follow the current theme.
 */
package design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import homeroutes.HomeRoutes
import navstate.NavigationState

@Composable
fun bodyStyle() = MaterialTheme.typography.bodyMedium

@Composable
fun headerStyle() = MaterialTheme.typography.headlineSmall

@Composable
fun captionStyle() = MaterialTheme.typography.bodySmall

/** The menu: back, edit and close, and the home graph's screens, each going to its route; info goes to the browser. */
@Composable
fun MenuScreen(onBackClick: () -> Unit, onItemClick: (Any?) -> Unit, onEditClick: () -> Unit, onInfoClick: (Any?) -> Unit, onCloseClick: () -> Unit) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // Back, edit and close sit in one row, in that order, above the title.
        Row {
            TextButton(onBackClick) { Text(stringResource(R.string.back)) }
            TextButton(onEditClick) { Text(stringResource(R.string.edit)) }
            TextButton(onCloseClick) { Text(stringResource(R.string.close)) }
        }
        Text(stringResource(R.string.menu), style = headerStyle())
        // The route string, not the route object, is what onItemClick receives through its Any?
        // parameter; the list fixes the buttons' order.
        for (route in listOf(HomeRoutes.overview, HomeRoutes.history, HomeRoutes.settings)) TextButton({ onItemClick(route.route) }) { Text(route.route) }
        // The browser route goes to onInfoClick rather than onItemClick, so the caller can handle
        // it apart from the graph's screens.
        TextButton({ onInfoClick(HomeRoutes.browser.route) }) { Text(HomeRoutes.browser.route) }
    }

/** A navigation screen: its title, back, and a link for each route of [state]. */
@Composable
fun NavigationScreen(onBack: () -> Unit, onNavigate: (Any?) -> Unit, state: NavigationState) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onBack) { Text(stringResource(R.string.back)) }
        Text(state.title, style = headerStyle())
        // One button per entry, in the order of state.routes; an empty list leaves only back and
        // the title.
        for (route in state.routes) TextButton({ onNavigate(route) }) { Text(route) }
    }
