/*
 * Shows a title above a Compose navigation host that starts at ClassDestinations.list.
 * ShopLambdaDispatcher fills the host's graph with the classes view model, a back action and an
 * ActionDispatcher tied to this activity. Back from inside the graph is forwarded to the
 * activity's back dispatcher.
 */
package com.zalnerix.virtualclasses.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.chat.ui.ShopLambdaDispatcher
import classroutes.ClassDestinations
import com.zalnerix.R
import ld.ClassesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.actions.ActionDispatcher

/** The virtual classes screen: the classes graph (ShopLambdaDispatcher 17), whose close is ActionDispatcher 17. */
class VirtualClassesActivity : ComponentActivity() {
    /**
     * Obtained from Koin and scoped to the activity, so recompositions reuse the same instance.
     */
    private val classesViewModel: ClassesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column {
                Text(stringResource(R.string.virtual_classes_title), Modifier.padding(16.dp))
                NavHost(rememberNavController(), ClassDestinations.list) {
                    // Inside the NavHost builder, this is the NavGraphBuilder, so invoke(this)
                    // adds the dispatcher's destinations to the graph.
                    ShopLambdaDispatcher(classesViewModel, { onBackPressedDispatcher.onBackPressed() }, ActionDispatcher(17, this@VirtualClassesActivity), 17).invoke(this)
                }
            }
        }
    }
}
