package app.ui3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.chat.ChatRoomSheetViewModel
import app.chat.ChatRoomViewModel
import app.chat.ChatViewModel
import app.chat.model.ChatContentType
import app.chat.ui.ChatRoomScreen
import app.ui.components.LoadingIndicator
import app.ui.compose.CardContainer
import app.ui.compose.PhotoHeaderContent
import app.ui.lifecycle.OnLifecycleEvent
import app.ui.theme.AppShapes
import app.workout.WorkoutBannerData
import app.workout.WorkoutHeaderData
import app.workout.WorkoutTrainingItem
import app.workout.ui.WorkoutContent
import com.zalnerix.common.entities.api.CenterPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.customapp.ChatCustomization
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import java.util.logging.Level
import java.util.logging.Logger
import org.koin.androidx.compose.getViewModel

object AppUtils {

    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmField
    var enabled: Boolean = true

    @Composable
    fun PhotoHeader(
        photo: Any,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
    ) {
        CardContainer(
            modifier.padding(bottom = 195.dp),
            AppShapes.headerShape,
            false,
        ) {
            PhotoHeaderContent(photo, title, subtitle)
        }
    }
}
