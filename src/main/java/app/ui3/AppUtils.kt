/*
 * Collects unrelated helpers in the AppUtils object and beside it: focus-search geometry, byte
 * XOR, string formatting and trimming, coroutine and Task wrappers, reflective serializer lookup,
 * a SQLite schema check, and Compose screens and widgets. parseQuery passes each '&' piece to
 * emitDelimitedPair, which trims it with skipWhitespace and trimEndIndex. isFirstCandidateBetter
 * builds on isInBeam and majorAxisDistance, and showActionButton and dateSelectionContent draw
 * through showStyledButton. Composables that take a raw Composer record changed arguments in 3-bit
 * slots of a dirty mask, must close every group they open, and re-register themselves with changed
 * or 1. loadDrawable clears the shared @Volatile enabled flag once its first loader is missing.
 */
package app.ui3

import actions.ViewModelAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import db.AppState
import okio.FileSystem
import okio.Path
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import dataforms.DataItemForm
import callbacks.ViewModelStateCallback
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import dialog.ResultDialogContent
import handlers.ScreenExitHandler
import koincontext.GlobalContainer
import koincontext.container
import koincore.rootScope
import layout.ComposableRestart
import loading.LoadingIndicators
import modifier.EmptyModifier
import navigation.ScreenEffects
import notifications.NotificationsUiState
import notifications.NotificationsViewModel
import notificationsui.NotificationsListContent
import permissions.PushConfigDialogs
import runtime.EqualityPolicy
import runtime.UiComposerDefaults
import runtime.changedBoolean
import runtime.endGroup
import runtime.isDefaultsInvalid
import runtime.isSkipping
import runtime.updateBlock
import state.StateHelpers
import theme.SharedUi
import java.security.GeneralSecurityException
import android.graphics.Rect
import java.util.logging.Level
import android.view.View
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.core.Buffer
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.plugins.RxJavaPlugins
import java.io.EOFException
import java.nio.ByteBuffer
import java.util.Arrays
import android.graphics.Bitmap
import kotlin.reflect.KClass
import org.koin.ext.getFullName
import java.util.concurrent.Future
import kotlinx.coroutines.newCoroutineContext
import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import java.util.concurrent.ExecutionException
import A3.Logger
import I5.LogProvider
import J6.AppScreens
import lg.ErrorLogEntry
import app.screens.DataInputField
import com.google.android.gms.tasks.Task
import androidx.compose.ui.text.input.KeyboardType
import com.zalnerix.R
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import components.CommonComposables
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import card.BookingCard
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.icons.filled.PhotoCamera
import aspect.AspectRatio
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import contract.CaptureContract
import contract.GalleryContract
import crop.ImageCropContract
import dialog.PermissionSettingsDialog
import image.UriImage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.style.TextAlign
import app.ui.screens2.ScreenComposables
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import app.workout.WorkoutBannerData
import app.workout.WorkoutHeaderData
import app.workout.WorkoutTrainingItem
import app.workout.ui.WorkoutContent
import app.compose.asFunction
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import android.annotation.SuppressLint
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import datetime.TimeField
import kotlinx.coroutines.coroutineScope
import org.joda.time.IllegalFieldValueException
import panel.ActionPanelType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.navigation.compose.NavHost
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import params.ParamCollector
import params.QueryDecoding
import params.put
import params.putAll
import lists.EmptyValueList
import buffers.BufferView
import buffers.setLimit
import buffers.setPosition
import app.ui3.AppUtils.skipWhitespace
import app.ui3.AppUtils.trimEndIndex
import app.ui.screens2.getFormattedStringResource
import datetime.fieldType
import Ug.B_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.InvocationTargetException
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import exercisebank.ExerciseBankViewModel
import imaging.ImageAspect
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CoroutineDispatcher
import media.ImageComposables
import org.koin.core.parameter.parametersOf
import results.ResultScreenData
import routine.RoutineExercise
import alerts.DialogHost
import contextutil.ContextFactory
import dialogparts.ConfirmCancelButtons
import dialogparts.ConfirmCancelDialogRestart
import dialogparts.LabelledItemContent
import dialogparts.SingleButtonDialogRestart
import dialogparts.SingleButtonRow
import dialogs.DialogHandlers
import dialogs.TwoButtonDialogRestart
import dialogs.TwoButtonRow
import execcontext.EmptyExecContext
import execcontext.InterceptorKey
import items.LabelledItemRestart
import latches.LatchListener
import savescopes.SaveDialogRestart
import saving.SaveDialogContent
import services.AppService
import tasks.BackgroundTask
import tasks.TaskExecutors
import textparts.TextContent
import uitree.changedFlag
import uitree.changedLong
import uitree.endGroup
import uitree.restartBlock
import uitree.startGroup
import execcontext.elementFor
import execcontext.lookup
import tasks.addFailureListener
import tasks.addSuccessListener
import tasks.isDone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.LockSupport
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import bottombar.WorkoutRangesBottomBar
import buttons.PrimaryButton
import common.WorkoutSummary
import common.getCalendarField
import components.AppToolbar
import duration.DurationValue
import fields.FormTextField
import form.ItemForm
import format.formatDistance
import formfields.FieldIcons
import formfields.FieldLabels
import textbuttons.SecondaryTextButton
import toolbar.ToolbarState
import widgets.DurationPickerDialog
import widgets.SectionDivider
import workout.WorkoutRangesContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import messaging.MessagesViewModel as ChatRoomSheetViewModel
import messaging.RoomViewModel as ChatRoomViewModel
import app.chat.ChatViewModel
import chatcontent.ChatContentType
import app.chat.ui.ChatRoomScreen
import app.ui.components.LoadingIndicator
import app.ui.lifecycle.OnLifecycleEvent
import app.chat.ui.NewMessageReceiver
import kotlin.jvm.internal.Ref
import messaging.ConversationListViewModel
import com.zalnerix.common.entities.api.CenterPermissionDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.customapp.ChatCustomization
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import org.koin.androidx.compose.getViewModel
import androidx.compose.foundation.layout.fillMaxHeight
import app.qr.QrData
import app.qr.QrViewModel
import app.ui.components.ComposeFactory
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import app.data.SchemaHelper
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern
import app.workout.WorkoutSerie
import app.ui.dialogs.ShowWorkoutDetails
import app.result.ResultViewModel
import calendar.CalendarViewModel
import app.effects.OnResume
import app.ui.compose.CardContainer
import app.ui.compose.PhotoHeaderContent
import app.ui.theme.AppShapes
import com.zalnerix.common.customutils.CustomButton
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.ui.theme.subtitleTextStyle
import app.viewmodel.settings.RewardsViewModel
import cards.InfoCard
import components.ButtonState
import components.InfoCardData
import progress.LoadingView
import rewards.RewardsUiState
import theme.appFontFamily
import widgets.OnResumeEffect
import widgets.PrimaryButton
import alerts.AlertMessageDialog
import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import assignment.WorkoutAssignmentViewModel
import dialogmodel.DialogContent
import dialogmodel.DialogType
import dialogs.ConfirmDialog
import dialogs.TextInputDialog
import dialogstate.NoteDialogState
import dialogstate.TextInputDialogState
import inputs.NoteInputDialog
import loading.LoadingOverlay
import results.LevelResultDialog
import seeworkout.SeeWorkoutViewModel
import sheets.LevelResultSheet
import sheets.ShareWorkoutDialog
import workoutui.SelectedWorkoutItem
import workoutui.WorkoutSheetState
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffect
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import dialogs.TwoButtonDialog
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingDialog
import timetable.TimetableDetailViewModel
import timetable.TimetableDetailViewModelImpl
import G.c0_2
import G.u4_2
import Jg.C0_2
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import f0.I
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import w.e0_2
import w.w_2
import node.NodeSetters
import outline.BoxOutlines
import androidx.compose.runtime.Applier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import N.r1_2
import N.s_2
import androidx.compose.ui.platform.q0_2
import java.text.DateFormatSymbols
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.tasks.Tasks
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import androidx.health.platform.client.proto.s0_2
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

/**
 * JvmStatic exposes the members as static methods to Java callers.
 */
object AppUtils {

        @JvmField
        var cachedValue: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Shared switch for loadDrawable. A NoClassDefFoundError from its first loader sets this
         * to false, and from then on every later call, on any thread, goes straight to the
         * resources fallback for the rest of the process.
         */
        @Volatile
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun String.toDotDecimal(): String {
            // Every comma is replaced before trimming, so "  1,5 " becomes "1.5" and "1,000,5"
            // becomes "1.000.5". No other separator is touched.
            return replace(",", ".").trim()
        }

        @JvmStatic
        fun strategyName(value: Int): String {
            // Maps the three known codes to names and keeps any other value visible in the text,
            // so 7 gives "Invalid(value=7)" instead of throwing.
            return if (sameInt(value, 0)) {
                "Blocking"
            } else if (sameInt(value, 1)) {
                "Optional"
            } else if (sameInt(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }
        }

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            // Returns only -1, 0 or 1, never the difference of the two values, so it cannot
            // overflow: (Int.MIN_VALUE, 1) gives -1.
            return if (first < second) -1 else if (first == second) 0 else 1
        }

        /** Moves [end] back past trailing whitespace, but not before [start]. */
        @JvmStatic
        fun trimEndIndex(start: Int, end: Int, sequence: CharSequence): Int {
            var index = end
            // end is exclusive, so sequence[index - 1] is the last character still kept. Over "ab
            // " with start 0 and end 4 the loop stops at 2, and an all-blank range ends at start.
            while (index > start && sequence[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /** Orders nulls first; identical references compare as equal. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // Both values are non-null here. The unchecked cast lets any Comparable through, so a
            // value of another class fails inside compareTo with a ClassCastException rather than
            // at this line.
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun sameInt(int0: Int, int1: Int): Boolean {
            return int0 == int1
        }

        /**
         * Formats like a lenient printf that only knows %s. Every argument is first turned into a
         * string, then each %s takes the next argument in order, and arguments left over are
         * appended in square brackets instead of being dropped.
         */
        fun lenientFormat(s1: String, vararg os: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args = os as Array<Any?>
            val lenientFormat = kotlin.run {
                for (i in args.indices) {
                    val o1 = args[i]
                    // A null becomes "null". A toString that throws does not abort formatting; it
                    // leaves a placeholder naming the class, the identity hash in hex and the
                    // exception class.
                    args[i] = try {
                        o1?.toString() ?: "null"
                    } catch (e: Exception) {
                        // o1 is non-null in this branch, because a null never reaches toString, so
                        // the !! cannot fail here.
                        val s2 = o1!!::class.java.name + '@' + Integer.toHexString(
                            System.identityHashCode(
                                o1
                            )
                        )
                        // The failure is logged at WARNING through java.util.logging, with the
                        // exception attached, before the placeholder is stored in its place.
                        java.util.logging.Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $s2",
                            e
                        )
                        "<$s2 threw ${e::class.java.name}>"
                    }
                }
                // The capacity guesses 16 extra characters per argument, so a 10-character
                // template with 2 arguments starts at 42. The builder grows if that is too small.
                buildString(s1.length + args.size.shl(4)) {
                    var i = 0
                    var i1 = 0
                    while (i1 < args.size) {
                        // The search resumes at i, just after the previous %s, so text already
                        // copied is never scanned again. A template with no %s left ends the loop
                        // early.
                        val i2 = s1.indexOf("%s", i)
                        if (i2 == -1) {
                            break
                        }
                        // Copies the literal text between the previous placeholder and this one.
                        // With "%s=%s" and the arguments (1, 2) the result is "1=2".
                        append(s1, i, i2)
                        append(args[i1])
                        i = i2 + 2
                        i1++
                    }
                    // The tail after the last used placeholder is always copied. Unused %s markers
                    // stay literal, so "%s=%s" with the single argument 1 gives "1=%s".
                    append(s1, i, s1.length)
                    // Arguments beyond the placeholders are kept at the end: "%s" with (1, 2, 3)
                    // gives "1 [2, 3]".
                    if (i1 < args.size) {
                        append(" [")
                        append(args[i1++])
                        while (i1 < args.size) {
                            append(", ")
                            append(args[i1++])
                        }
                        append(']')
                    }
                }
            }
            return lenientFormat
        }

        // Distance between two rects along the focus direction, never negative
        fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            // 17, 66, 33 and 130 are the values of View.FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP and
            // FOCUS_DOWN. Each case measures from the source's leading edge to dest's near edge.
            // Moving left from source.left 100 to dest.right 60 gives 40, and an overlap gives a
            // negative gap that is clamped to 0.
            return when (direction) {
                17 -> source.left - dest.right
                66 -> dest.left - source.right
                33 -> source.top - dest.bottom
                130 -> dest.top - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }.coerceAtLeast(0)
        }

        @JvmField
        @Volatile
        var isEnabled: Boolean = true

        @JvmStatic
        fun Any?.prefixWith(prefix: String?): String {
            return "$prefix$this"
        }

        /**
         * Focus search: tells whether [first], lying in the beam of [source], wins over [second] for the given direction.
         */
        @JvmStatic
        fun isFirstCandidateBetter(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            // Both beam tests use the same direction. Only a first candidate inside the beam with
            // a second one outside it can win; every other combination falls through to the final
            // false.
            val firstInBeam = isInBeam(direction, source, first)
            val secondInBeam = isInBeam(direction, source, second)
            if (!secondInBeam && firstInBeam) {
                // Per direction, when the out-of-beam second is not wholly beyond the source's
                // leading edge, the in-beam first wins at once. That test is source.left <
                // second.right for 17, source.top < second.bottom for 33, source.right >
                // second.left for 66 and source.bottom > second.top for 130. An unknown direction
                // throws.
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                            }
                            if (source.bottom > second.top) {
                                return true
                            }
                        } else if (source.right > second.left) {
                            return true
                        }
                    } else if (source.top < second.bottom) {
                        return true
                    }
                } else if (source.left < second.right) {
                    return true
                }
                // For left (17) and right (66) the in-beam first wins in every remaining case.
                // Only up and down go on to compare distances.
                if (direction != 17 && direction != 66) {
                    // First's gap along the movement axis is compared with the distance from the
                    // source's leading edge to second's far edge. The 17 and 66 branches below
                    // cannot be reached here.
                    val firstDistance = majorAxisDistance(direction, source, first)
                    val minuendEdge: Int
                    val subtrahendEdge: Int
                    if (direction != 17) {
                        if (direction != 33) {
                            if (direction != 66) {
                                if (direction != 130) {
                                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                                }
                                minuendEdge = second.bottom
                                subtrahendEdge = source.bottom
                            } else {
                                minuendEdge = second.right
                                subtrahendEdge = source.right
                            }
                        } else {
                            minuendEdge = source.top
                            subtrahendEdge = second.top
                        }
                    } else {
                        minuendEdge = source.left
                        subtrahendEdge = second.left
                    }
                    // Worked for FOCUS_DOWN: source.bottom 100 and first.top 120 give 20, and
                    // second.bottom 300 gives 300 - 100 = 200. Since 20 < 200, first wins. The max
                    // with 1 keeps the threshold at least 1, so a touching first, with a gap of 0,
                    // can still win.
                    return firstDistance < Math.max(1, minuendEdge - subtrahendEdge)
                }
                return true
            }
            // Reached when first is outside the beam, or second is inside it.
            return false
        }

        /**
         * Drops the stack frames up to and including the last frame of [className].
         */
        @JvmStatic
        fun trimStackTrace(className: String, exception: RuntimeException) {
            val stackTrace = exception.stackTrace
            val length = stackTrace.size
            var lastIndex = -1
            // The whole trace is scanned and the last match is kept, not the first, so every frame
            // of the class up to its deepest occurrence is dropped.
            for (index in 0 until length) {
                if (className == stackTrace[index].className) {
                    lastIndex = index
                }
            }
            // -1 becomes 0 when no frame matched, so the copy keeps the whole trace. Frames [A, B,
            // A, C] with className A keep only [C].
            lastIndex++
            exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
        }

        /**
         * Tells whether [candidate] overlaps [source] on the axis perpendicular to the direction.
         */
        @JvmStatic
        fun isInBeam(direction: Int, source: Rect, candidate: Rect): Boolean {
            // FOCUS_LEFT (17) and FOCUS_RIGHT (66) fall through to the last line and test vertical
            // overlap. FOCUS_UP (33) and FOCUS_DOWN (130) test horizontal overlap. Any other value
            // throws.
            if (direction != 17) {
                if (direction == 33) {
                    return candidate.right >= source.left && candidate.left <= source.right
                }
                if (direction != 66) {
                    if (direction != 130) {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    return candidate.right >= source.left && candidate.left <= source.right
                }
            }
            // The comparisons are inclusive, so touching edges count. A source with top 0 and
            // bottom 100 and a candidate with top 100 and bottom 200 share the edge 100, so the
            // candidate is in the beam.
            return candidate.bottom >= source.top && candidate.top <= source.bottom
        }

        @JvmStatic
        fun sum(values: IntArray): Int {
            // Plain Int addition, so a very large total wraps around without an error. An empty
            // array gives 0.
            var total = 0
            for (value in values) {
                total += value
            }
            return total
        }

        @JvmStatic
        fun isInDirection(direction: Int, source: Rect, candidate: Rect): Boolean =
            when (direction) {
                // A candidate lies in the direction when its far side is beyond the source's and
                // the source's edge is not behind it. For FOCUS_LEFT, a source with right 100 and
                // left 50 against a candidate with right 80 and left 10 passes, since 100 > 80 and
                // 50 > 10.
                View.FOCUS_LEFT ->
                    (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left
                View.FOCUS_UP ->
                    (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top
                View.FOCUS_RIGHT ->
                    (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right
                View.FOCUS_DOWN ->
                    (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }

        /**
         * Sizes 0 and 1 use the shared empty list and a singleton list. Larger lists are copied
         * into a new ArrayList first, so later changes to src do not show through the returned
         * view.
         */
        fun <T : Any?> toUnmodifiableList(src: java.util.ArrayList<T?>): List<T?> {
            return when (src.size) {
                0 -> emptyList<T>()
                1 -> java.util.Collections.singletonList<T?>(src.first())
                else -> java.util.Collections.unmodifiableList(java.util.ArrayList<T?>(src))
            }
        }

        /**
         * Entries are copied into a LinkedHashMap, so iteration keeps src's order. A single entry
         * becomes a singleton map, and an empty source becomes the shared empty map.
         */
        fun <K : Any?, V : Any?> toUnmodifiableMap(src: Map<K, V?>): Map<K, V?> {
            return when (src.size) {
                0 -> emptyMap<K, V>()
                1 -> {
                    val (k, v) = src.entries.first()
                    java.util.Collections.singletonMap<K, V?>(k, v)
                }
                else -> java.util.Collections.unmodifiableMap<K, V?>(LinkedHashMap<K, V?>(src))
            }
        }

        /**
         * Returns the first non-whitespace index in [index, endIndex), or endIndex when there is
         * none: over "  a" with 0 and 3 it returns 2. emitDelimitedPair pairs it with trimEndIndex
         * to trim both ends of a range.
         */
        @JvmStatic
        fun skipWhitespace(
            index: Int,
            endIndex: Int,
            col: CharSequence,
        ): Int {
            var curIndex = index
            while (curIndex < endIndex) {
                val ch = col[curIndex]
                if (!ch.isWhitespace()) return curIndex
                curIndex++
            }
            return curIndex
        }

        // Reads the bits of a Long as an unsigned value.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // Shifting right by 11 leaves at most 53 bits, which a double holds exactly.
            // Multiplying back by 2048 and adding the low 11 bits rebuilds the unsigned value, so
            // -1L becomes about 1.8446744073709552E19 instead of -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun floatDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Works in double and narrows once, at the end: (0, 0) to (3, 4) gives 5.0.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun intDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            // The same Euclidean distance for Int points: (1, 1) to (4, 5) gives 5.0.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun ensureContextActive(context: CoroutineContext) {
            // A context without a Job never throws. Only a present, inactive Job throws, and it
            // throws that job's own CancellationException, so the original cause stays attached.
            val job = context[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        // Writes first[i] xor second[i] into output for the given number of bytes.
        @JvmStatic
        fun xorInto(output: ByteBuffer, first: ByteBuffer, second: ByteBuffer, length: Int) {
            // All three buffers need at least length bytes remaining. The check runs before any
            // byte is read, so a failed call leaves every position untouched.
            if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            for (i in 0 until length) {
                // Relative get and put advance the positions of all three buffers by length. The
                // bytes 0x0F and 0xF0 give 0xFF.
                output.put((first.get().toInt() xor second.get().toInt()).toByte())
            }
        }

        /**
         * Constant-time comparison: xor each bytes with another one, and return true if and only if all
         * xored bytes are zero. This attempts to take the same amount of time regardless of how "close"
         * [x] is to [y]. It does not make any attempt to hide the length of the arrays.
         */
        @JvmStatic
        fun constantTimeEquals(
            x: ByteArray?,
            y: ByteArray?
        ): Boolean {
            // A null on either side gives false, even when both are null. Arrays of different
            // sizes return early, so only the length can leak through timing.
            if (x == null || y == null) {
                return false
            }
            if (x.size != y.size) {
                return false
            }
            var result = 0
            for (i in x.indices) {
                // Differences are ORed together and never cause an early return, so one differing
                // byte keeps result non-zero to the end: {1, 2} and {1, 3} give 0 | 1 = 1, which
                // is false.
                result = result or (x[i].toInt() xor y[i].toInt())
            }
            return result == 0
        }

        /**
         * Return a new byte array whose value is [x] xor [y].
         *
         * @param xOffset the first index in [x] to start reading
         * @param yOffset the first index in [y] to start reading
         * @param length the number of bytes to xor
         */
        @JvmStatic
        fun xorBytes(xOffset: Int, yOffset: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
            // Written as size - length < offset so that offset + length is never computed, which
            // avoids any overflow. With x of 10 bytes, a length of 4 and xOffset 7, 10 - 4 = 6 < 7
            // throws.
            if (length < 0 || (x.size - length < xOffset) || (y.size - length < yOffset)) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result " +
                            "in out-of-bond accesses."
                )
            }
            val output = ByteArray(length)
            for (pos in 0 until length) {
                // Output index pos reads x at pos + xOffset and y at pos + yOffset, so the two
                // inputs may be read from different places.
                output[pos] = (x[pos + xOffset].toInt() xor y[pos + yOffset].toInt()).toByte()
            }
            return output
        }

        /**
         * Return a new byte array whose value is [x] xor [y]; both arrays must have the same length.
         */
        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            // Equal lengths are required. The work is done by xorBytes from offset 0 over the full
            // size, so its bounds check always passes here.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorBytes(0, 0, x.size, x, y)
        }

        @JvmStatic
        fun equalInts(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun loadAvatarUrl(context: Context): String {
            // Both values come from the private SETTINGS_DATA_PREFERENCES file and lose their
            // double-quote characters, so a value stored with surrounding quotes comes back
            // without them.
            val urlToSearch = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
                .getString("URL_AVATAR", "")
                ?.replace("\"", "")

            val localAvatar = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
                .getString("URL_PHOTO", "")?.replace("\"", "")

            // An empty avatar url falls back to the stored photo url
            val urlLocalAvatar = when (urlToSearch!!) {
                "" -> localAvatar!!
                else -> urlToSearch
            }
            return urlLocalAvatar
        }

        @JvmStatic
        fun qualifiedKey(
            clazz: KClass<*>,
            qualifier: org.koin.core.qualifier.Qualifier?,
            scopeQualifier: org.koin.core.qualifier.Qualifier
        ): String {
            // A null qualifier leaves the middle part empty, so class Foo with no qualifier in
            // scope S gives "<full name of Foo>::S". The scope qualifier is appended through its
            // string form.
            val qualifierValue = qualifier?.value ?: ""
            return clazz.getFullName() + ":" + qualifierValue + ":" + scopeQualifier
        }

        @JvmField
        var cache: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        @Volatile
        var ENABLED = true

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun launchWithCancellation(
            job: Job,
            start: Boolean,
            onCompletion: (Throwable?) -> Unit,
            defaults: Int
        ): kotlinx.coroutines.DisposableHandle {
            // start becomes onCancelling unless defaults bit 1 is set, which forces it to false.
            // Bit 2 turns on invokeImmediately. With defaults 3, a start of true still gives
            // (false, true).
            var onCancelling = start
            var invokeImmediately = false
            if ((defaults and 1) != 0) {
                onCancelling = false
            }
            if ((defaults and 2) != 0) {
                invokeImmediately = true
            }
            // Every job receives onCompletion through the coroutines library's own handler.
            return job.invokeOnCompletion(
                    onCancelling,
                    invokeImmediately,
                    onCompletion
                )
        }

        @JvmStatic
        fun isContextActive(j_: CoroutineContext): Boolean =
            j_[Job]?.isActive ?: true

        /**
         * The same rule for a scope: when its context has no Job, the scope counts as active.
         */
        @JvmStatic
        fun isScopeActive(e_: CoroutineScope): Boolean =
            e_.coroutineContext[Job]?.isActive ?: true

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun timeZoneHeader(
        modifier: Modifier?,
        name: String,
        hint: String?,
        prefix: String?,
        formatDate: String,
        timeZoneData: TimeZoneData,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // The group and node calls below must stay balanced. Every startReplaceableGroup needs its
        // endReplaceableGroup on the same path, or the composer's slot table is corrupted.
        val composerImpl = composer as Composer
        // Opens the restart group. endRestartGroup closes it at the end, on both the skip path and
        // the run path.
        composerImpl.startRestartGroup(-2144998638)
        // defaults has one bit per parameter, in order: 1 modifier, 2 name, 4 hint, 8 prefix, 0x10
        // formatDate, 0x20 timeZoneData. A set bit means the caller left that argument to its
        // default.
        val defaultModifier = defaults and 1
        var currentModifier = modifier
        // Each parameter owns 3 bits of dirty, starting with modifier at 0xe, then name at 0x70,
        // hint at 0x380 and so on. A reported change stores 4 in the slot, no change stores 2, and
        // a defaulted argument stores 6. A slot the caller already filled in changed is kept as
        // given.
        var dirty = if (defaultModifier != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // name's slot is 0x70: a changed name adds 32 (4 << 3) and an unchanged one adds 16 (2 <<
        // 3).
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(name)) 32 else 16)
        }
        val defaultHint = defaults and 4
        var currentHint = hint
        if (defaultHint != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(hint)) 256 else 128)
        }
        val defaultPrefix = defaults and 8
        var currentPrefix = prefix
        if (defaultPrefix != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(prefix)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(formatDate)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.changed(timeZoneData)) 131072 else 65536)
        }
        // Skips the body when no argument changed
        if ((dirty and 0x5b6db) == 74898 && composerImpl.skipping) {
            // Skipping leaves the previous output in place. currentModifier, currentHint and
            // currentPrefix keep the passed values, and the restart below hands those back.
            composerImpl.skipToGroupEnd()
        } else {
            val companion = Z.m_2.b
            // Defaults are resolved only on the run path. Bit 1 replaces modifier with Z.m_2.b,
            // and bits 4 and 8 make hint and prefix null.
            if (defaultModifier != 0) {
                currentModifier = companion
            }
            if (defaultHint != 0) {
                currentHint = null
            }
            if (defaultPrefix != 0) {
                currentPrefix = null
            }
            // Starts a column: a replaceable group, its measure policy, and a reusable layout node
            // that is created while inserting and reused on later passes.
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = w_2.a(w.l_2.c, Z.a_2.K, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            val skippableUpdate = androidx.compose.ui.layout.a_2.j(currentModifier)
            if (composerImpl.applier !is Applier<*>) {
                com.bumptech.glide.d_2.h0()
            }
            composerImpl.startReusableNode()
            // On first composition the node is created from NodeSetters.nodeFactory; later passes
            // reuse the existing node. Measure policy and composition locals are then written into
            // it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.c_2.M0(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy)
            com.bumptech.glide.c_2.M0(composerImpl, localMap, NodeSetters.setCompositionLocals)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only while inserting, or when the remembered value
            // differs, so an unchanged node is not rewritten.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                BoxOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            BoxOutlines.materialize(0, skippableUpdate, composerImpl, composerImpl, 2058660585)
            val fullWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, padding, 1)
            // The Measurer, the ConstraintLayoutScope and a boolean state each sit in their own
            // remembered slot. Each is created only while its slot holds the value in empty, so
            // all three survive recomposition.
            var measurer = r.n_2.j(composerImpl, -270267587, -3687241)
            val empty = N.l_2.y
            if (measurer === empty) {
                measurer = androidx.constraintlayout.compose.Measurer()
                composerImpl.updateRememberedValue(measurer)
            }
            composerImpl.endReplaceableGroup()
            val layoutMeasurer = measurer as androidx.constraintlayout.compose.Measurer
            composerImpl.startReplaceableGroup(-3687241)
            var rememberedScope = composerImpl.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = androidx.constraintlayout.compose.ConstraintLayoutScope()
                composerImpl.updateRememberedValue(rememberedScope)
            }
            composerImpl.endReplaceableGroup()
            val layoutScope = rememberedScope as androidx.constraintlayout.compose.ConstraintLayoutScope
            composerImpl.startReplaceableGroup(-3687241)
            var remeasureRequester = composerImpl.rememberedValue()
            if (remeasureRequester === empty) {
                // This remembered value is later cast to MutableState<Boolean>. The callback
                // returned by rememberConstraintLayoutMeasurePolicy flips it.
                remeasureRequester = t5.a_2.e0(false, r1_2.a)
                composerImpl.updateRememberedValue(remeasureRequester)
            }
            composerImpl.endReplaceableGroup()
            // rememberConstraintLayoutMeasurePolicy returns the measure policy and the
            // helpers-changed callback as a pair. Its remember key is constant, so both are built
            // once for this call site.
            val measureResult = composerImpl.call { rememberConstraintLayoutMeasurePolicy(
                layoutScope,
                remeasureRequester as MutableState<Boolean>,
                layoutMeasurer
            ) }
            val measurePolicy = measureResult.first as MeasurePolicy
            val onHelpersChanged = measureResult.second as () -> Any?
            androidx.compose.ui.layout.a_2.a(
                y0.l_2.a(paddedModifier, false, e8.d_2(layoutMeasurer, 9)),
                com.bumptech.glide.d_2.K(
                    composerImpl,
                    -819894182,
                    l8.f_2(
                        layoutScope,
                        onHelpersChanged,
                        currentPrefix,
                        dirty,
                        name,
                        currentHint,
                        formatDate,
                        timeZoneData
                    )
                ),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            // Closes the column's replaceable group. The column node itself is ended later, by
            // BoxOutlines.endBox, after the trailing element.
            composerImpl.endReplaceableGroup()
            p5.a_2.C(
                androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                    padding,
                    0.0f,
                    2
                ),
                0,
                0.0f,
                composerImpl,
                6,
                6
            )
            BoxOutlines.endBox(composerImpl, false, true, false, false)
        }
        // Re-invokes this function when its scope is invalidated
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart calls this function again with the values resolved on this pass and
            // changed or 1. Bit 0 is inside the skip mask, so the re-run always executes its body.
            restartScope.updateScope { c, _ -> timeZoneHeader(
                currentModifier,
                name,
                currentHint,
                currentPrefix,
                formatDate,
                timeZoneData,
                c,
                changed or 1,
                defaults
            ) }
        }
    }

    @JvmStatic
    fun weekView(
        modifier: Modifier?,
        valueBackgroundCV: Int,
        colorDaySelected: Long,
        weekDays: List<*>,
        daySelected: Int,
        listWeekResources: List<*>,
        onClickDay: xg.c_2<Int, Unit>,
        onPreviousWeekObserver: () -> Any?,
        onNextWeekObserver: () -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-879179904)
        // Only modifier has a default, bit 1. There is no dirty mask and no skip test, so every
        // pass that reaches this function rebuilds the whole week row.
        val currentModifier = if ((defaults and 1) != 0) {
            Z.m_2.b
        } else {
            modifier
        }
        // The background fills the full width, with the colour taken from the resource id
        // valueBackgroundCV.
        val background = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.c(currentModifier, 1.0f),
            C0_2.A(valueBackgroundCV, composerImpl),
            I.a
        )
        // The same remembered trio as timeZoneHeader: Measurer, ConstraintLayoutScope and a
        // boolean flag, each created once while its slot holds the value in empty.
        var measurer = r.n_2.j(composerImpl, -270267587, -3687241)
        val empty = N.l_2.y
        if (measurer === empty) {
            measurer = androidx.constraintlayout.compose.Measurer()
            composerImpl.updateRememberedValue(measurer)
        }
        composerImpl.endReplaceableGroup()
        val layoutMeasurer = measurer as androidx.constraintlayout.compose.Measurer
        composerImpl.startReplaceableGroup(-3687241)
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = androidx.constraintlayout.compose.ConstraintLayoutScope()
            composerImpl.updateRememberedValue(rememberedScope)
        }
        composerImpl.endReplaceableGroup()
        val layoutScope = rememberedScope as androidx.constraintlayout.compose.ConstraintLayoutScope
        composerImpl.startReplaceableGroup(-3687241)
        var remeasureRequester = composerImpl.rememberedValue()
        if (remeasureRequester === empty) {
            remeasureRequester = t5.a_2.e0(false, r1_2.a)
            composerImpl.updateRememberedValue(remeasureRequester)
        }
        composerImpl.endReplaceableGroup()
        val measureResult = composerImpl.call { rememberConstraintLayoutMeasurePolicy(
            layoutScope,
            remeasureRequester as MutableState<Boolean>,
            layoutMeasurer
        ) }
        val measurePolicy = measureResult.first as MeasurePolicy
        val onHelpersChanged = measureResult.second as () -> Any?
        androidx.compose.ui.layout.a_2.a(
            y0.l_2.a(background, false, e8.d_2(layoutMeasurer, 3)),
            com.bumptech.glide.d_2.K(
                composerImpl,
                -819894182,
                t8.g_2(
                    layoutScope,
                    onHelpersChanged,
                    changed,
                    composerImpl,
                    onPreviousWeekObserver,
                    onNextWeekObserver,
                    weekDays,
                    listWeekResources,
                    daySelected,
                    colorDaySelected,
                    valueBackgroundCV,
                    onClickDay,
                    changed
                )
            ),
            measurePolicy,
            composerImpl,
            48,
            0
        )
        composerImpl.endReplaceableGroup()
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The re-run gets the resolved modifier and changed or 1. This function has no skip
            // test, so bit 0 changes nothing here.
            restartScope.updateScope { c, _ -> weekView(
                currentModifier,
                valueBackgroundCV,
                colorDaySelected,
                weekDays,
                daySelected,
                listWeekResources,
                onClickDay,
                onPreviousWeekObserver,
                onNextWeekObserver,
                c,
                changed or 1,
                defaults
            ) }
        }
    }

    @JvmStatic
    fun healthTabsScreen(
        modifier: Modifier?,
        colorLightBlue: Long,
        onClickBack: () -> Any?,
        onClickSettings: () -> Any?,
        weightData: WeightDataPro,
        profileImage: String?,
        healthStatus: List<*>,
        healthData: List<*>,
        regionalConfig: RegionalConfigurationDataSettings,
        listTabs: List<*>,
        tabSelected: Bb.o_2,
        onClickTab: xg.c_2<Bb.o_2, Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1810348697)
        // Only modifier has a default, bit 1. Otherwise modifier must be non-null, since the !!
        // throws on null.
        val currentModifier: Modifier = if ((defaults and 1) != 0) {
            Z.m_2.b
        } else {
            modifier!!
        }
        // The whole screen is one lazy column from LazyLists.column, with every piece of screen
        // data handed to a single item builder.
        lazylist.LazyLists.column(
            currentModifier.then(androidx.compose.foundation.layout.d_2.c),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            Bb.I(
                tabSelected,
                healthData,
                healthStatus,
                onClickBack,
                onClickSettings,
                regionalConfig,
                weightData,
                profileImage,
                colorLightBlue,
                listTabs,
                onClickTab
            ),
            composerImpl,
            0,
            254
        )
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> healthTabsScreen(
                currentModifier,
                colorLightBlue,
                onClickBack,
                onClickSettings,
                weightData,
                profileImage,
                healthStatus,
                healthData,
                regionalConfig,
                listTabs,
                tabSelected,
                onClickTab,
                c,
                changed or 1,
                changed1,
                defaults
            ) }
        }
    }

    @JvmStatic
    fun elevatedCard(
        modifier: Modifier?,
        enabled: Boolean,
        onClick: (() -> Any?)?,
        onLongClick: (() -> Any?)?,
        animationEnabled: Boolean,
        colors: androidx.compose.material3.CardColors?,
        elevation: Float,
        interactionSource: State<Any?>?,
        content: (Any?, Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1673159850)
        // defaults bits: 1 modifier, 2 enabled, 4 onClick, 8 onLongClick, 0x10 animationEnabled,
        // 0x20 colors, 0x40 elevation, 0x80 interactionSource, 0x100 content.
        val defaultModifier = defaults and 1
        var dirty = if (defaultModifier != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val defaultEnabled = defaults and 2
        if (defaultEnabled != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 32 else 16)
        }
        val defaultOnClick = defaults and 4
        if (defaultOnClick != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // Lambdas are compared with changedInstance, which compares references, so a new
            // lambda instance counts as a change even when it does the same thing.
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        val defaultOnLongClick = defaults and 8
        var currentOnLongClick = onLongClick
        if (defaultOnLongClick != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onLongClick)) 2048 else 1024)
        }
        val defaultAnimation = defaults and 0x10
        if (defaultAnimation != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(animationEnabled)) 16384 else 8192)
        }
        val defaultColors = defaults and 0x20
        var currentColors = colors
        if (defaultColors != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.changed(colors)) 131072 else 65536)
        }
        val defaultElevation = defaults and 0x40
        if (defaultElevation != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.changed(elevation)) 1048576 else 524288)
        }
        val defaultInteractionSource = defaults and 0x80
        if (defaultInteractionSource != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(interactionSource)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 67108864 else 33554432)
        }
        var isEnabled = enabled
        var isAnimationEnabled = animationEnabled
        var currentElevation = elevation
        val currentModifier: Modifier?
        val currentOnClick: (() -> Any?)?
        val currentInteractionSource: State<Any?>?
        // Skips the body when no argument changed
        if ((dirty and 0xb6db6db) == 38347922 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            // On the skip path the raw arguments are kept for the restart, so the default values
            // are not substituted into them.
            currentModifier = modifier
            currentOnClick = onClick
            currentInteractionSource = interactionSource
        } else {
            // Run-path defaults: enabled and animationEnabled become true, onClick becomes
            // Je.q_2.y, onLongClick and colors become null, elevation becomes 3, and
            // interactionSource becomes null.
            currentModifier = if (defaultModifier != 0) {
                Z.m_2.b
            } else {
                modifier
            }
            if (defaultEnabled != 0) {
                isEnabled = true
            }
            currentOnClick = if (defaultOnClick != 0) {
                Je.q_2.y
            } else {
                onClick
            }
            if (defaultOnLongClick != 0) {
                currentOnLongClick = null
            }
            if (defaultAnimation != 0) {
                isAnimationEnabled = true
            }
            if (defaultColors != 0) {
                currentColors = null
            }
            if (defaultElevation != 0) {
                currentElevation = 3f
            }
            currentInteractionSource = if (defaultInteractionSource != 0) {
                null
            } else {
                interactionSource
            }
            val background = androidx.compose.foundation.a_2.f(
                currentModifier,
                C0_2.A(2131099829, composerImpl),
                I.a
            )
            // The shadow depth is read from interactionSource's current value as a Dp, or 3
            // without a source. The elevation parameter instead sizes the corners of the shape
            // below.
            val shadowElevation = if (currentInteractionSource != null) {
                (currentInteractionSource.value as androidx.compose.ui.unit.Dp).value
            } else {
                3f
            }
            val corner = C.d_2(currentElevation)
            val shadowed = androidx.compose.ui.draw.a_2.i(
                background,
                shadowElevation,
                androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner),
                true,
                24
            )
            // Clicks are live only when animationEnabled and enabled are both true. Either one
            // false turns the click modifier off.
            val clickEnabled = isAnimationEnabled && isEnabled
            composerImpl.startReplaceableGroup(963533126)
            // 0x1c00 is onLongClick's slot, and 2048 (4 << 9) means the composer saw a new
            // instance. That, or an empty slot, builds a new handler instead of reusing the
            // remembered one.
            val longClickChanged = (dirty and 0x1c00) == 2048
            val remembered = composerImpl.rememberedValue()
            val longClickHandler = (
                if (longClickChanged || remembered === N.l_2.y) {
                    s0_2.r(currentOnLongClick, 10, composerImpl)
                } else {
                    remembered
                }
                ) as (() -> Any?)?
            composerImpl.endReplaceableGroup()
            val clickable = androidx.compose.foundation.a_2.m(shadowed, clickEnabled, currentOnClick, longClickHandler)
            // Computed the same way as shadowElevation, so the surface and its shadow always get
            // the same depth.
            val surfaceElevation = if (currentInteractionSource != null) {
                (currentInteractionSource.value as androidx.compose.ui.unit.Dp).value
            } else {
                3f
            }
            val surfaceCorner = C.d_2(currentElevation)
            l5.d_2.j(
                clickable,
                androidx.compose.foundation.shape.RoundedCornerShape(surfaceCorner, surfaceCorner, surfaceCorner, surfaceCorner),
                0L,
                currentColors,
                surfaceElevation,
                content,
                composerImpl,
                ((dirty shr 3) and 0xe000) or ((dirty shr 6) and 0x380000),
                12
            )
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> elevatedCard(
                currentModifier,
                isEnabled,
                currentOnClick,
                currentOnLongClick,
                isAnimationEnabled,
                currentColors,
                currentElevation,
                currentInteractionSource,
                content,
                c,
                changed or 1,
                defaults
            ) }
        }
    }

    @JvmStatic
    fun authNavHost(
        navController: androidx.navigation.NavHostController,
        onBackPressed: () -> Any?,
        onSignUpSuccess: () -> Any?,
        onLoginSuccess: xg.c_2<*, Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-279501086)
        // There is no change tracking here. Each pass repeats the call with navController and one
        // builder that captures navController and the three callbacks.
        l5.d_2.J(
            navController,
            Dc.b_2.a.d,
            null,
            null,
            s.a_2(navController, onBackPressed, onLoginSuccess, onSignUpSuccess, 11),
            composerImpl,
            8,
            12
        )
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> authNavHost(navController, onBackPressed, onSignUpSuccess, onLoginSuccess, c, changed or 1) }
        }
    }

    @JvmStatic
    fun bookingSchedule(
        onBack: (() -> Any?)?,
        hasPlaceReservations: Boolean,
        classId: Long,
        sessionId: Long,
        schedule: Schedule?,
        pageBookingScheduleBoolean: Boolean,
        dailyLimitReached: Boolean,
        placeMap: BookingPlaceMap?,
        numberedMapRoom: BookingPlaceNumberedMap?,
        dailyReservationManagerCalled: List<*>?,
        onPlaceMapResponse: (() -> Any?)?,
        selectedNumberPlace: xg.c_2<Int?, Unit>?,
        reservation: xg.c_2<Boolean?, Unit>?,
        setUpSessionReservation: xg.c_2<BookingPlaceMap, Unit>?,
        validateSetPlaceMap: (() -> Any?)?,
        validateSetNumberedMapRoom: (() -> Any?)?,
        onClickReserveHereCamera: (() -> Any?)?,
        validateSetUpSessionReservation: (() -> Any?)?,
        getSessionDailyReservations: xg.c_2<Long, Unit>?,
        onClickCamera: (() -> Any?)?,
        getSeatsMap: (() -> Any?)?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1097743770)
        // Only placeMap has a default, bit 0x80 for the eighth parameter, and a default makes it
        // null. Every other argument is used as given, and nothing is compared.
        val currentPlaceMap = if ((defaults and 0x80) != 0) {
            null
        } else {
            placeMap
        }
        // Two content lambdas split the arguments. The first gets the place-map validation,
        // camera, seat and number callbacks; the second gets the schedule, back action, limits,
        // maps and reservation callbacks.
        L.O_2.b(
            androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.d_2.c,
                C0_2.A(2131100401, composerImpl),
                I.a
            ),
            null,
            com.bumptech.glide.d_2.K(
                composerImpl,
                -2068609941,
                m8.i_2(
                    validateSetPlaceMap,
                    schedule,
                    hasPlaceReservations,
                    classId,
                    sessionId,
                    onClickReserveHereCamera,
                    validateSetUpSessionReservation,
                    getSeatsMap,
                    selectedNumberPlace
                )
            ),
            null,
            null,
            0,
            0L,
            0L,
            null,
            com.bumptech.glide.d_2.K(
                composerImpl,
                1144857525,
                m8.k_2(
                    schedule,
                    onBack,
                    pageBookingScheduleBoolean,
                    currentPlaceMap,
                    classId,
                    sessionId,
                    setUpSessionReservation,
                    dailyLimitReached,
                    validateSetNumberedMapRoom,
                    getSessionDailyReservations,
                    numberedMapRoom,
                    reservation,
                    dailyReservationManagerCalled,
                    onClickCamera,
                    onPlaceMapResponse
                )
            ),
            composerImpl,
            805306752,
            506
        )
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart passes currentPlaceMap, so a defaulted map stays null on the re-run.
            restartScope.updateScope { c, _ -> bookingSchedule(
                onBack,
                hasPlaceReservations,
                classId,
                sessionId,
                schedule,
                pageBookingScheduleBoolean,
                dailyLimitReached,
                currentPlaceMap,
                numberedMapRoom,
                dailyReservationManagerCalled,
                onPlaceMapResponse,
                selectedNumberPlace,
                reservation,
                setUpSessionReservation,
                validateSetPlaceMap,
                validateSetNumberedMapRoom,
                onClickReserveHereCamera,
                validateSetUpSessionReservation,
                getSessionDailyReservations,
                onClickCamera,
                getSeatsMap,
                c,
                changed or 1,
                changed1,
                changed2,
                defaults
            ) }
        }
    }

        @JvmStatic
        fun cancelScope(scope: CoroutineScope, exception: java.util.concurrent.CancellationException?) {
            // Only the scope's own Job is cancelled, which cancels its children with it. A null
            // exception is allowed and gives a plain cancellation.
            val job = scope.coroutineContext[Job]
            if (job == null) {
                throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            }
            job.cancel(exception)
        }

        @JvmStatic
        fun requireJob(ctx: CoroutineContext): Job {
            // Throws when the context has no element under the Job key.
            return ctx[Job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $ctx")
        }

        @JvmStatic
        fun <T> Future<T>.getUninterruptibly(): T {
            // Retries get after each interrupt instead of giving up, so the call returns only with
            // a result or a non-interrupt failure, such as ExecutionException or
            // CancellationException.
            var interrupted = false
            try {
                while (true) {
                    try {
                        return get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                // The interrupt flag is restored in finally, on success and on failure alike, so
                // code further up the stack still sees that an interrupt happened.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        fun asyncWithStart(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // newCoroutineContext merges the scope's context with context, and the argument wins
            // for keys present in both.
            val newContext = scope.newCoroutineContext(context)
            // A LAZY coroutine keeps the block and runs it only once it is started or joined. Every
            // other mode starts an already active coroutine right away.
            // The coroutines library's own launch builds that coroutine, lazy or active, and starts it
            // with the block as an extension on the returned job.
            val job = CoroutineScope(newContext).launch(EmptyCoroutineContext, start, block)
            return job
        }

        @Composable
        fun iconWithLabel(icon: Modifier = Modifier, label: String, iconRes: Int) {
            // The parameter named icon is the row's modifier. The drawn icon comes from the
            // drawable id iconRes, tinted from a colour resource.
            Row(
                modifier = icon.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = colorResource(2131099695)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = label,
                    style = CommonComposables.regularTextStyle().copy(fontWeight = FontWeight.Medium)
                )
            }
        }

        @Composable
        fun textButton(
            textButton: String,
            enabledState: Boolean,
            modifier: Modifier = Modifier,
            background: Color,
            contentColor: Color,
            onClickButton: () -> Unit
        ) {
            // The height comes from a dimension resource and the width fills the parent. Only the
            // background goes through ButtonDefaults; contentColor is applied to the Text
            // directly.
            Button(
                onClick = onClickButton,
                modifier = modifier.fillMaxWidth().height(dimensionResource(2131165268)),
                enabled = enabledState,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = background)
            ) {
                Text(text = textButton, color = contentColor)
            }
        }

        @Composable
        fun BookingSlot(
            modifier: Modifier = Modifier,
            timeSlot: String,
            slotId: Int,
            staffName: String,
            serviceName: String?,
            roomBooking: String,
            bookedSlotId: Int,
            accentColor: Color,
            textColor: Color,
            onClickBook: () -> Unit,
            onClickCancelBooked: () -> Unit,
        ) {
            BookingCard(
                modifier = modifier,
                clickable = false,
                elevation = 8.dp,
            ) {
                Column(modifier = Modifier.padding(8.dp)) {
                    Text(text = timeSlot, color = textColor)
                    Text(text = staffName, color = textColor)
                    // The service line is left out entirely when serviceName is null, so cards can
                    // differ in height.
                    if (serviceName != null) {
                        Text(text = serviceName, color = textColor)
                    }
                    Text(text = roomBooking, color = textColor)
                    // The slot whose id equals bookedSlotId shows a close icon wired to
                    // onClickCancelBooked. Every other slot shows an add icon wired to
                    // onClickBook.
                    if (bookedSlotId == slotId) {
                        IconButton(onClick = onClickCancelBooked) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = "", tint = accentColor)
                        }
                    } else {
                        IconButton(onClick = onClickBook) {
                            Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = accentColor)
                        }
                    }
                }
            }
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @Composable
        fun PhotoCapture(
            modifier: Modifier = Modifier,
            uri: Uri?,
            onSaveImage: (Context, Uri) -> Unit,
            buttonColor: Color,
            iconColor: Color,
        ) {
            // showPickerDialog records that the user wants to pick a source. The picker appears
            // only when the camera permission is granted as well.
            val showPickerDialog = remember { mutableStateOf(false) }
            // Set when the permission request returns. Together with the permission status it
            // decides whether the settings dialog appears.
            val permissionResultReceived = remember { mutableStateOf(false) }
            val context = LocalContext.current
            val permissions = listOf("android.permission.CAMERA")
            val onPermissionsResult = remember {
                { _: Map<String, Boolean> -> permissionResultReceived.value = true }
            }
            val permissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)
            val sourceUri = remember { mutableStateOf<Uri?>(null) }
            val croppedUri = remember { mutableStateOf<Uri?>(null) }
            // Cropping is the last step: a non-null result is stored and handed to onSaveImage
            // with the context. A cancelled crop changes nothing.
            val cropLauncher = rememberLauncherForActivityResult(ImageCropContract()) { cropped ->
                if (cropped != null) {
                    croppedUri.value = cropped
                    onSaveImage(context, cropped)
                }
            }
            // Camera and gallery both feed the crop launcher, so every saved image passes through
            // cropping. A null result means the user backed out.
            val cameraLauncher = rememberLauncherForActivityResult(CaptureContract(3)) { captured ->
                if (captured != null) {
                    sourceUri.value = captured
                    cropLauncher.launch(captured)
                }
            }
            val galleryLauncher = rememberLauncherForActivityResult(GalleryContract()) { picked ->
                if (picked != null) {
                    sourceUri.value = picked
                    cropLauncher.launch(picked)
                }
            }

            Box(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(206.dp)
                    .background(colorResource(2131099829), RoundedCornerShape(5.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The preview follows the uri argument, not croppedUri, so a saved photo appears
                // only once the caller passes its new uri back in.
                if (uri == null) {
                    // Camera placeholder until a photo is available
                    Icon(
                        imageVector = Icons.Filled.PhotoCamera,
                        contentDescription = "",
                        modifier = Modifier.size(102.dp),
                        tint = colorResource(2131099839),
                    )
                } else {
                    UriImage(
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(5.dp)),
                        uri = uri,
                        aspectRatio = AspectRatio.FREE_ASPECT,
                        contentScale = ContentScale.Crop,
                        contentDescription = "",
                    )
                }
                // The click handler is remembered per permissionsState. It always raises the
                // picker flag and requests the camera permission only when it is missing, so the
                // picker opens by itself once the grant arrives.
                FloatingActionButton(
                    onClick = remember(permissionsState) {
                        {
                            showPickerDialog.value = true
                            if (!permissionsState.allPermissionsGranted) {
                                permissionsState.launchMultiplePermissionRequest()
                            }
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 16.dp),
                    backgroundColor = buttonColor,
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = iconColor)
                }
            }

            // The permission was denied for good, so only the app settings can grant it now
            val showSettingsDialog = permissionResultReceived.value &&
                !permissionsState.permissions.all { it.status.isGranted } &&
                permissionsState.revokedPermissions.none { it.status.isGranted || it.status.shouldShowRationale } &&
                !permissionsState.shouldShowRationale

            // Confirming opens this app's details page in the system settings, built from the
            // package name, and resets both flags so the dialog does not come back straight away.
            PermissionSettingsDialog(
                title = stringResource(2131952933),
                message = stringResource(2131953224),
                confirmText = stringResource(2131951766),
                onConfirm = {
                    showPickerDialog.value = false
                    permissionResultReceived.value = false
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    )
                },
                dismissText = stringResource(2131951692),
                onDismiss = remember {
                    {
                        showPickerDialog.value = false
                        permissionResultReceived.value = false
                    }
                },
                color = buttonColor,
                visible = showSettingsDialog,
            )

            // buttonColor travels as its packed Color.value, which ImagePickerDialog turns back
            // into a Color. The picker shows only while the flag is set and the permission is
            // granted.
            SaveDialog(
                stringResource(2131952407),
                showPickerDialog.value && permissionsState.allPermissionsGranted,
                buttonColor.value.toLong(),
                remember { { showPickerDialog.value = false } },
                {
                    // Choosing the gallery clears the previous crop before launching.
                    showPickerDialog.value = false
                    croppedUri.value = null
                    galleryLauncher.launch(Unit)
                },
                {
                    // Choosing the camera clears both the source and the crop before launching.
                    showPickerDialog.value = false
                    croppedUri.value = null
                    sourceUri.value = null
                    cameraLauncher.launch(Unit)
                },
            )
        }

        fun hasActivePremiumAccess(context: Context): Boolean {
            // Needs both the center's premium permission and the member's premium service. A
            // missing preference, unparsable JSON or null value throws inside the try and yields
            // false.
            return try {
                val memberSettings = Gson().fromJson(
                    context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0)
                        .getString("MEMBER_PERMISSION_SETTINGS", "") ?: "",
                    MemberPermissionDataSettings::class.java
                )
                val centerSettings = Gson().fromJson(
                    context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0)
                        .getString("CENTER_SETTINGS_PERMISSION", "") ?: "",
                    CenterSettingAndPermissionDataSettings::class.java
                )
                centerSettings.getCenterPermission().isActivePremium() && memberSettings.isActiveServicePremiun()
            } catch (e: Exception) { false }
        }

        /** A labelled text field; [defaults] bit 5 leaves it editable, bit 6 leaves out the trailing icon. */
        @JvmStatic
        fun inputField(
            modifier: Modifier, title: String, value: String?, hint: String, onValueChange: (String) -> Unit,
            readOnly: Boolean, trailingIcon: (@Composable () -> Unit)?, composer: Composer, changed: Int, defaults: Int,
        ) {
            composer.call {
                // A null value shows as an empty field. The label and the placeholder are separate
                // texts, with the placeholder shown only while the field is empty.
                OutlinedTextField(
                    value = value.orEmpty(),
                    onValueChange = onValueChange,
                    modifier = modifier,
                    readOnly = defaults and 32 == 0 && readOnly,
                    label = { Text(title) },
                    placeholder = { Text(hint) },
                    trailingIcon = if (defaults and 64 != 0) null else trailingIcon,
                )
            }
        }

        /** A choice among [options] under the label [labelId], starting at [selected]; a choice goes to [onSelect]. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun selectorField(
            modifier: Modifier, selected: String?, labelId: Int, options: List<String?>, enabled: Boolean,
            onSelect: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
        ) = composer.call {
            // choice is remembered without a key, so it starts from selected once and later
            // changes to selected are ignored. Each tap updates choice and calls onSelect.
            var choice by remember { mutableStateOf(selected) }
            Column(modifier) {
                Text(stringResource(labelId))
                Row {
                    // Null options are dropped before drawing, so they can never be chosen. Equal
                    // strings share the selected look.
                    options.filterNotNull().forEach { option ->
                        androidx.compose.material3.FilterChip(
                            selected = option == choice, onClick = { choice = option; onSelect(option) }, label = { Text(option) },
                        )
                    }
                }
            }
        }

        /** Registers [receiver] for the app's own broadcasts. */
        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering to receiver. ContextCompat
            // applies the flag where the platform supports it.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        /** Kotlin's check of a non-null parameter, for the Java callers: a null [value] throws. */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, name: String) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
        }

        /** asyncWithStart as its callers write it, defaults spelled out (null context and start, mask): launches [block] in [scope]. */
        @JvmStatic
        fun asyncWithStart(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

        /** asyncWithStart with the defaults left out, as the member form's jobs call it. */
        @JvmStatic
        fun asyncWithStart(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = asyncWithStart(scope, null, null, block, 0)

        /** Two nulls are equal; otherwise [first]'s equals decides. */
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean = app.ui3.equalsNullSafe(first, second)

        /** The same launch under the name ui.actions.ActionDispatcher calls. */
        @JvmStatic
        fun launchInScope(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            asyncWithStart(scope, context, start, block, mask)

        /** The same launch under the name the workout editor's sync calls. */
        @JvmStatic
        fun launchSync(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            asyncWithStart(scope, context, start, block, mask)

        /** Kotlin's check that a platform call's result is not null. */
        @JvmStatic
        fun checkExpressionNotNull(value: Any?, expression: String) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
        }

        /** The same check under the name the settings screens call. */
        @JvmStatic
        fun checkNotNullNamed(value: Any?, expression: String) = checkExpressionNotNull(value, expression)

        /** Kotlin's `!!`: a null [value] throws. */
        @JvmStatic
        fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

        /** Kotlin's lateinit read before it was set: throws, naming [name]. */
        @JvmStatic
        fun throwUninitialized(name: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name)

        /** Sets the flag that [state] holds. */
        @JvmStatic
        fun setFlag(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean) {
            state.value = flag
        }

        @OptIn(InternalComposeApi::class, KoinInternalApi::class)
        @JvmStatic
        fun modalSheetHost(
            navController: NavHostController?,
            showModalSheetContent: xg.c_2<Any?, Unit>,
            context: Context?,
            viewModel: AppState?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer.startRestartGroup(-769507067)
            // defaults bits: 1 navController, 2 showModalSheetContent, 4 context, 8 viewModel.
            val navControllerDefault = defaults and 1
            // A defaulted navController gets slot value 2 with no comparison. A passed one is
            // never compared and leaves its slot empty.
            var dirty = if (navControllerDefault != 0) changed or 2 else changed
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(showModalSheetContent)) 32 else 16
            }
            val contextDefault = defaults and 4
            // context is never compared either. Only a defaulted context marks its slot unchanged
            // (0x80).
            if (contextDefault != 0) {
                dirty = dirty or 0x80
            }
            val viewModelDefault = defaults and 8
            val actualNavController: NavHostController?
            val actualContext: Context?
            val actualViewModel: AppState?
            if ((defaults and 0xd) == 13 &&
                ((if (viewModelDefault != 0) dirty or 0x400 else dirty) and 0x16db) == 1170 &&
                composerImpl.skipping
            ) {
                // Reached only when navController, context and viewModel are all defaulted
                // ((defaults and 0xd) == 13) and the four slots read unchanged (2 + 16 + 128 +
                // 1024 = 1170). Any passed-in navController, context or view model makes the body
                // run every time.
                composerImpl.skipToGroupEnd()
                actualNavController = navController
                actualContext = context
                actualViewModel = viewModel
            } else {
                // startDefaults and endDefaults bracket default resolution. On a restart (changed
                // bit 0) with valid defaults, the values given to the restart are reused and
                // nothing is recreated.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    actualNavController = navController
                    actualContext = context
                    actualViewModel = viewModel
                } else {
                    actualNavController = if (navControllerDefault != 0) {
                        O1.X_2.e0(arrayOf<Navigator<*>>(), composerImpl)
                    } else {
                        navController
                    }
                    // A defaulted context is read from LocalContext.
                    actualContext = if (contextDefault != 0) composerImpl.consume(LocalContext) else context
                    if (viewModelDefault != 0) {
                        // Resolve the view model through Koin for the current ViewModelStoreOwner
                        composerImpl.startReplaceableGroup(1509148312)
                        // Two failures throw IllegalStateException: no ViewModelStoreOwner in
                        // composition, or a Koin application that has not started.
                        val owner = composerImpl.call { LocalViewModelStoreOwner.current }
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val koinApplication = GlobalContext.getOrNull()
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val koinScope = koinApplication.scopeRegistry.rootScope
                        composerImpl.startReplaceableGroup(-3686552)
                        // Both keys are null, so changed(null) never reports a change after the
                        // first pass. The view model is resolved only while the slot is empty.
                        val keysChanged = composerImpl.changed(null) or composerImpl.changed(null)
                        var remembered = composerImpl.rememberedValue()
                        if (keysChanged || remembered == Composer.Empty) {
                            remembered = composerImpl.call { koinViewModel<AppState>(viewModelStoreOwner = owner, scope = koinScope) }
                        }
                        composerImpl.endReplaceableGroup()
                        composerImpl.endReplaceableGroup()
                        actualViewModel = remembered as AppState
                    } else {
                        actualViewModel = viewModel
                    }
                }
                composerImpl.endDefaults()
                // The NavHost gets the resolved navController and a graph builder that captures
                // the view model, the sheet callback and the context.
                l5.d_2.J(
                    actualNavController, Za.a_2.a.d, null, null,
                    I8.b_2(actualViewModel, showModalSheetContent, actualContext, 4),
                    composerImpl, 8, 12
                )
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart carries the resolved values, so a default navController or view
                // model is not created again.
                restartScope.updateScope { c, _ -> modalSheetHost(
                    actualNavController, showModalSheetContent, actualContext, actualViewModel, c, changed or 1, defaults
                ) }
            }
        }

        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun NotificationsScreen(
            viewModel: NotificationsViewModel?,
            showPushConfig: Boolean,
            notificationPushConfig: NotificationPushConfig,
            onClickBack: Function0<Unit>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(40594160)
            // defaults bits: 1 viewModel, 2 showPushConfig, 4 notificationPushConfig, 8
            // onClickBack.
            val viewModelDefault = defaults and 1
            var dirty: Int
            if (viewModelDefault != 0) {
                dirty = changed or 2
            } else {
                dirty = changed
            }
            val showDefault = defaults and 2
            if (showDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedBoolean(showPushConfig)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changed(notificationPushConfig)) 256 else 128
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onClickBack)) 2048 else 1024
            }
            var currentViewModel: NotificationsViewModel?
            var show = showPushConfig
            // Skipping requires a defaulted view model (viewModelDefault == 1) and four unchanged
            // slots (2 + 16 + 128 + 1024 = 1170). A passed-in view model is never compared, so the
            // body then always runs.
            if (viewModelDefault == 1 && (dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                val empty = UiComposerDefaults.empty
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    currentViewModel = viewModel
                } else {
                    if (viewModelDefault != 0) {
                        // Resolves the view model from the dependency container for the current store owner.
                        composerImpl.startReplaceableGroup(1509148312)
                        // Resolution order is the store owner from composition, then the global
                        // Koin application, then its root scope. A missing owner or application
                        // throws IllegalStateException.
                        val owner = viewmodelowner.ViewModelOwners.current(composerImpl)
                        if (owner == null) {
                            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        }
                        val application = GlobalContainer.application
                        if (application == null) {
                            throw IllegalStateException("KoinApplication has not been started")
                        }
                        val rootScope = (application.container as Koin).rootScope
                        composerImpl.startReplaceableGroup(-3686552)
                        val invalid = composerImpl.changed(null) or composerImpl.changed(null)
                        var value = composerImpl.rememberedValue()
                        // Built only while the remembered slot is empty, through a
                        // ViewModelProvider with the Koin factory. The provider returns the
                        // owner's existing instance for the same class.
                        if (invalid || value === empty) {
                            val viewModelClass = NotificationsViewModel::class
                            val factory = com.bumptech.glide.c_2.m0(owner, viewModelClass, null, null, null, rootScope)
                            value = androidx.health.platform.client.proto.s0_2.f(
                                viewModelClass, ViewModelProvider(owner, factory), composerImpl
                            )
                        }
                        composerImpl.endGroup(false)
                        val resolved = value as ViewModel
                        composerImpl.endGroup(false)
                        currentViewModel = resolved as NotificationsViewModel
                    } else {
                        currentViewModel = viewModel
                    }
                    // A defaulted showPushConfig starts as false.
                    if (showDefault != 0) {
                        show = false
                    }
                }
                composerImpl.endDefaults()
                // Both flows are collected as State, so a new uiState or hasNotifications value
                // recomposes this body.
                val uiState = StateHelpers.collect(currentViewModel!!.uiState, composerImpl)
                val hasNotifications = StateHelpers.collect(currentViewModel.hasNotifications, composerImpl)
                composerImpl.startReplaceableGroup(340424214)
                // Holds the push-config dialog's (visible, config) pair. It is created from show
                // and notificationPushConfig only once, so later argument changes do not reach it.
                // The callback handed to PushConfigDialog writes it.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = StateHelpers.mutableState(Pair(show, notificationPushConfig), EqualityPolicy.structural)
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogState = remembered as MutableState<Any?>
                composerImpl.endGroup(false)
                val palette = currentViewModel.palette
                val primaryColor = palette.colors.primary(composerImpl)
                val secondaryColor = palette.colors.secondary(composerImpl)
                val context = composerImpl.consume(androidx.compose.ui.platform.a0_2.b) as Context
                // Sent on every pass through the body with the current hasNotifications flag as
                // THERE_NOTIFICATIONS, so listeners receive the flag again after each
                // recomposition.
                val intent = Intent("com.Intelinova.TgApp.THERE_IS_A_NOTIFICATION")
                intent.putExtra("THERE_NOTIFICATIONS", hasNotifications.value as Boolean)
                context.sendBroadcast(intent)
                // While loading only the spinner replaces the list. The error dialog, push dialog
                // and screen effects below still compose.
                if ((uiState.value as NotificationsUiState).isLoading) {
                    composerImpl.startReplaceableGroup(1963846088)
                    LoadingIndicators.spinner(null, primaryColor, composerImpl, 0, 1)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceableGroup(1963969778)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(EmptyModifier.instance, 1.0f)
                    composerImpl.call {
                        LazyColumn(fillModifier, content = NotificationsListContent(onClickBack, uiState, currentViewModel, primaryColor, dialogState, secondaryColor))
                    }
                    composerImpl.endGroup(false)
                }
                // The error dialog follows showErrorDialog. Its two actions are ViewModelAction
                // codes 1 and 2 on the same view model.
                val showError = (uiState.value as NotificationsUiState).showErrorDialog
                val text1 = StateHelpers.string(2131953181, composerImpl)
                val text2 = StateHelpers.string(2131953488, composerImpl)
                val text3 = StateHelpers.string(2131952246, composerImpl)
                val text4 = StateHelpers.string(2131952249, composerImpl)
                val text5 = StateHelpers.string(2131951777, composerImpl)
                SharedUi.ResultDialog(
                    showError,
                    ResultDialogContent(
                        text1, text2, text3, text4, text5, null, null, ViewModelAction(currentViewModel, 1), null, null, false,
                        ViewModelAction(currentViewModel, 2), 14176
                    ),
                    LevelResultScreen.ERROR, composerImpl, 384
                )
                // The Pair is unpacked from the remembered state on every pass: first is
                // visibility, second is the config shown.
                PushConfigDialogs.PushConfigDialog(
                    (dialogState.value as Pair<*, *>).first as Boolean,
                    (dialogState.value as Pair<*, *>).second as NotificationPushConfig,
                    ViewModelStateCallback(currentViewModel, 7, dialogState), composerImpl, 0
                )
                ScreenEffects.attach(ScreenExitHandler(12, currentViewModel), composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Unlike the other restarts here, the block is set through updateBlock, as a
                // ComposableRestart holding the resolved view model and flag.
                scope.updateBlock = ComposableRestart(currentViewModel, show, notificationPushConfig, onClickBack, changed, defaults, 3)
            }
        }

    /**
     * A workout's screen in the form the screens' compiled bodies call it, with their composer: [WorkoutContent] over
     * [contentBottomBar]. The callbacks come as the functions they were compiled to; [openShowExercise] takes the item,
     * its place and the count.
     */
    fun WorkoutScaffold(
        workoutId: Long,
        toolbarSubtitle: String?,
        settings: RegionalConfigurationDataSettings,
        onBackPressed: Function0<*>,
        toolbarText: String,
        toolbarImage: String?,
        hasToolbarMenu: Boolean,
        showWorkoutBottomBar: Boolean,
        showWorkoutDoWodBannerActive: Boolean,
        isSyncAvailable: Boolean,
        workoutItems: List<WorkoutTrainingItem>,
        isSelectableItem: Boolean,
        onClickElementToSheetMenu: Function1<*, *>,
        workoutHeader: WorkoutHeaderData?,
        onClickSelectItem: Function1<*, *>,
        contentBottomBar: Any,
        openShowExercise: Function3<*, *, *, *>,
        workoutBanner: WorkoutBannerData?,
        onClickEditWorkoutItem: Function1<*, *>,
        onClickReadExercise: Function1<*, *>?,
        onClickSync: Function0<*>,
        onClickReadQR: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.call {
        // The Scaffold's padding reaches WorkoutContent as paddingValues, so the content stays
        // clear of the bottom bar. The bottom content is wrapped in a Column so it can run as a
        // ColumnScope extension.
        androidx.compose.material.Scaffold(
            bottomBar = {
                androidx.compose.foundation.layout.Column {
                    contentBottomBar.asFunction<@Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>()()
                }
            },
        ) { paddingValues ->
            WorkoutContent(
                paddingValues,
                workoutId,
                settings,
                workoutHeader,
                workoutBanner,
                toolbarText,
                toolbarSubtitle,
                toolbarImage,
                workoutItems,
                onBackPressed.asFunction(),
                onClickSync.asFunction(),
                onClickReadQR.asFunction(),
                onClickReadExercise?.asFunction(),
                onClickElementToSheetMenu.asFunction(),
                onClickEditWorkoutItem.asFunction(),
                onClickSelectItem.asFunction(),
                openShowExercise.asFunction(),
                showWorkoutBottomBar,
                showWorkoutDoWodBannerActive,
                isSelectableItem,
                hasToolbarMenu,
                isSyncAvailable
            )
        }
    }

        /**
         * Shows a loader while the QR data is loading and leaves the screen once it has finished.
         */
        @Composable
        @JvmStatic
        fun QrScreen(
            qrData: QrData,
            viewModel: QrViewModel = getViewModel(parameters = { parametersOf(qrData) }),
            onBack: () -> Unit
        ) {
            // Each status emission recomposes the box. A loading state draws a centred spacer in
            // the primary colour.
            val state = viewModel.status.collectAsState()
            val color = viewModel.koinBinding.primaryColor()

            Box(
                modifier = Modifier.fillMaxWidth()
                    .fillMaxHeight()
            ) {
                when {
                    state.value.isLoading -> {
                        ComposeFactory.emptySpacer(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = color
                        )
                    }
                    // Success and error end the screen the same way: the view model is told to
                    // finish, then onBack leaves.
                    state.value.isSuccess || state.value.isError -> {
                        viewModel.onFinish()
                        onBack()
                    }
                }
            }
        }

        /**
         * Creates the table when it is missing, checks its required columns and adds the optional
         * ones given as name and SQL pairs.
         */
        @JvmStatic
        fun verifyTableSchema(
            helper: SchemaHelper,
            database: SQLiteDatabase,
            table: String,
            tableConfig: String,
            baseLegacyColumns: String,
            iconsMap: Array<String>?
        ) {
            var exists = false
            var cursor: Cursor? = null
            try {
                // sqlite_master lists every table by name. The name is bound as a selection
                // argument rather than pasted into the SQL.
                cursor = database.query(
                    "SQLITE_MASTER",  // Select
                    arrayOf("name"),  // Columns
                    "name=?",  // Selection
                    arrayOf(table),  // Selection args
                    null,
                    null,
                    null
                )
                // If we find something then the table exists already
                exists = cursor.moveToFirst()
            } catch (ex: SQLiteException) {
                // Assume table does not exist
                helper.logger.logWithValue(
                    table,
                    "Error querying for table",
                    ex
                )
            } finally {
                // The cursor is closed in finally, whether the query worked or threw.
                cursor?.close()
            }

            // Table doesn't already exist, create it
            if (!exists) {
                // tableConfig must be a full CREATE statement. It runs only when the lookup found
                // no row or failed.
                database.execSQL(tableConfig)
            }

            // Check the existing columns against the required and the optional ones
            try {
                // LIMIT 0 returns no rows but still reports the column names, so the table's shape
                // is read without scanning any data.
                val pragmaStatement = StringBuilder(22 + table.length).append("SELECT * FROM ")
                    .append(table).append(" LIMIT 0").toString()

                val cursorColumns = database.rawQuery(pragmaStatement, null)
                val existingColumns = HashSet<String>()
                try {
                    // The set is consumed as columns are matched, and whatever is left at the end
                    // is the extra columns.
                    Collections.addAll(existingColumns, *cursorColumns.columnNames)
                } finally {
                    cursorColumns.close()
                }

                // baseLegacyColumns is split on bare commas with no trimming, so "id,name" checks
                // id and name, while "id, name" looks for " name". A missing column throws
                // SQLiteException.
                for (column in Pattern.compile(",").split(baseLegacyColumns)) {
                    if (!existingColumns.remove(column)) {
                        throw SQLiteException(
                            StringBuilder(35 + table.length + column.length).append("Table ")
                                .append(table).append(" is missing required column: ")
                                .append(column).toString()
                        )
                    }
                }
                // iconsMap alternates a column name and the statement that adds it, so its length
                // must be even. ["age", "ALTER TABLE t ADD COLUMN age INTEGER"] runs the ALTER
                // only when age is absent.
                if (iconsMap != null) {
                    var i = 0
                    while (i < iconsMap.size) {
                        if (!existingColumns.remove(iconsMap[i])) {
                            database.execSQL(iconsMap[i + 1])
                        }
                        i += 2
                    }
                }
                // Columns found in neither list are logged and left alone.
                if (!existingColumns.isEmpty()) {
                    helper.logger.logWithValue(
                        table,
                        "Table has extra columns. table, columns",
                        TextUtils.join(", ", existingColumns)
                    )
                }
            } catch (e: SQLiteException) {
                // Any SQLiteException in the check, including the missing-column one, is logged
                // and then rethrown to the caller.
                helper.errorLog.log(
                    table,
                    "Failed to verify columns on table that was just created"
                )
                throw e
            }
        }

        /**
         * Scaffold with the round information in the bottom bar and the series as content.
         */
        @Composable
        @JvmStatic
        fun DetailsSection(
            onClick: () -> Unit,
            readOnly: Boolean = false,
            title: String,
            series: List<WorkoutSerie> = emptyList(),
            indexRound: Long,
            totalRound: Long,
            callback: (Long) -> Unit
        ) {
            val readOnlyMode = readOnly
            val context = LocalContext.current

            // The bottom bar shows round indexRound of totalRound under title. The body lists
            // series and passes onClick and callback through as the workout click and repeat
            // actions.
            Scaffold(
                bottomBar = {
                    ActionContent(
                        indexRound = indexRound,
                        totalRound = totalRound,
                        context = context,
                        title = title
                    )
                }
            ) {
                showWorkoutSection(
                    readOnly = readOnlyMode,
                    indexRound = indexRound,
                    series = series,
                    onClickWorkout = onClick,
                    onRepeat = callback
                )
            }
        }

        /**
         * Result screen with its success and error dialogs.
         */
        @Composable
        @JvmStatic
        fun ResultScreen(
            onClickBack: () -> Unit,
            viewModel: ResultViewModel = getViewModel()
        ) {
            // message is filled by the content and formatted into the success dialog's progress
            // text.
            val message = remember { mutableStateOf("") }
            val state = viewModel.state.collectAsState()
            val appConfig = viewModel.koinBinding
            val appTheme = appConfig.primaryColor()
            val isShow = appConfig.secondaryColor()

            val context = LocalContext.current

            // Raised only by confirmResult's failure callback, and cleared by either button of the
            // third dialog.
            var isShowErrorDialog by remember {
                mutableStateOf(false)
            }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                bottomBar = { ResultBottomBar() }
            ) {
                ContentLambda(
                    onClickBack = onClickBack,
                    primaryColor = appTheme, secondaryColor = isShow, state = state,
                    message = message,
                    viewModel = viewModel
                )
            }

            // A success state opens the confirmation. Confirming calls confirmResult; cancelling
            // or accepting goes back.
            val isConfirmTrainingEnabled = state.value.isSuccess

            AppScreens.showInstructionsScreen(
                isDisplay = isConfirmTrainingEnabled,
                config = ShowWorkoutDetails(
                    title = stringResource(2131952638),
                    description = stringResource(2131952603),
                    desciProgress = stringResource(
                        2131953299,
                        message.value
                    ),
                    textCancel = stringResource(2131951723),
                    textConfirm = stringResource(2131951737),
                    onConfirmProgress = {
                        viewModel.confirmResult(context, onClickBack) {
                            isShowErrorDialog = true
                        }
                    },
                    onCancel = onClickBack,
                    isCurrentStep = true,
                    onAccept = onClickBack
                ),
                level = LevelResultScreen.SUCCESS
            )
            // An error state offers a retry, and accepting dismisses the error in the view model.
            val isConfirmTrainingErrorEnabled = state.value.isError

            AppScreens.showInstructionsScreen(
                isDisplay = isConfirmTrainingErrorEnabled,
                config = ShowWorkoutDetails(
                    title = stringResource(2131953181),
                    description = stringResource(2131953488),
                    desciProgress = stringResource(2131953296),
                    textConfirm = stringResource(2131951777),
                    onConfirmProgress = { viewModel.retry() },
                    isCurrentStep = true,
                    onAccept = { viewModel.dismissError() }
                ),
                level = LevelResultScreen.ERROR
            )

            AppScreens.showInstructionsScreen(
                isDisplay = isShowErrorDialog,
                config = ShowWorkoutDetails(
                    title = stringResource(2131953181),
                    description = stringResource(2131953488),
                    desciProgress = stringResource(2131953180),
                    textConfirm = stringResource(2131951777),
                    onConfirmProgress = remember {
                        {
                            isShowErrorDialog = false
                        }
                    },
                    isCurrentStep = true,
                    onAccept = remember {
                        {
                            isShowErrorDialog = false
                        }
                    }
                ),
                level = LevelResultScreen.ERROR
            )
        }

    @Volatile
    var enabled2 = true

    @Composable
    fun showStatusMessage(
        modifier: Modifier = Modifier,
        refreshState: Int,
        dataVersion: Int,
        filteredSize: Int,
        imsClient: String? = null,
        isLocked: Boolean,
        isLoading: Boolean
    ) {
        val configuration = LocalConfiguration.current
        val i = configuration.screenWidthDp
        // Screens wider than 400 dp use labelTextStyle3, and narrower ones use titleTextStyle.
        val style =
            if (i > 400) AppScreens2.labelTextStyle3() else AppScreens2.titleTextStyle()
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While locked, the headline uses filteredSize for states 1 and 6 and dataVersion
            // otherwise. Unlocked, state 6 or loading shows the counting text and everything else
            // the no-count text, so the done text appears only when locked.
            if (isLocked) {
                when (refreshState) {
                    1 -> Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_done,
                            filteredSize
                        ),
                        style = style
                    )

                    6 -> Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_counting,
                            filteredSize
                        ),
                        style = style
                    )

                    else -> Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_no_count,
                            dataVersion
                        ),
                        style = style
                    )
                }
            } else {
                if (refreshState == 6 || isLoading) {
                    Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_counting,
                            filteredSize
                        ),
                        style = style
                    )
                } else {
                    Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_no_count,
                            dataVersion
                        ),
                        style = style
                    )
                }
            }
            // The second element is chosen from refreshState again. Unlocked, only state 4 and
            // states 7, 14 and 15 produce anything.
            if (isLocked) {
                when (refreshState) {
                    4 -> {
                        StatusText(
                            text = getStringResource(R.string.refresh_subtitle_bezig),
                            color = colorRes(R.color.duration_right)
                        )
                    }

                    7, 14, 15 -> {
                        statusMessage(
                            painter = painterRes(R.drawable.baseline_error_white_24),
                            message = getStringResource(R.string.sync_error_message),
                            color = colorRes(R.color.red_error),
                        )
                    }

                    // States 3, 17 and 18 show the sender line only when imsClient is non-null.
                    // Otherwise the row holds just the headline.
                    3, 17, 18 -> {
                        if (imsClient != null) {
                            StatusText(
                                text = getFormattedStringResource(
                                    R.string.refresh_subtitle_sender,
                                    imsClient
                                ),
                                color = colorRes(R.color.blue_200)
                            )

                        }
                    }

                    1 -> {
                        StatusText(
                            text = getFormattedStringResource(
                                R.string.refresh_subtitle_klaar,
                                dataVersion
                            ),
                            color = colorRes(R.color.green_500_black)
                        )
                    }

                    else -> {}
                }
            } else {
                if (refreshState == 4) {
                    StatusText(
                        text = getStringResource(R.string.refresh_subtitle_bezig),
                        color = colorRes(R.color.duration_right)
                    )
                } else if (refreshState == 7 || refreshState == 14 || refreshState == 15) {
                    statusMessage(
                        painter = painterRes(R.drawable.baseline_error_white_24),
                        message = getStringResource(R.string.sync_error_message),
                        color = colorRes(R.color.red_error),
                    )
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Composable
    internal fun showTimeGeneric(
        refreshMillis: Long?,
        tagText: String
    ) {
        // Nothing is drawn without a refresh time.
        if (refreshMillis == null) {
            return
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = refreshMillis
        // Only DAY_OF_YEAR is compared with today's. A match uses the time-only pattern, and
        // anything else uses the pattern with the date.
        val pattern: String = if (calendar.get(Calendar.DAY_OF_YEAR) ==
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        ) {
            stringRes(R.string.refresh_time)
        } else {
            stringRes(R.string.refresh_time_date)
        }

        // The pattern comes from a string resource and is applied in the default locale. tagText
        // is the format the result is inserted into.
        val sdf = SimpleDateFormat(pattern)
        Text(
            text = getFormattedStringResource(
                tagText,
                sdf.format(
                    Date(refreshMillis)
                )
            ),
            color = colorRes(R.color.grey)
        )
    }

    @Composable
    internal fun NamesTile(names: List<String?>) {
        // An empty list shows a single no_phone message instead of an empty column. A null entry
        // prints as "-".
        if (names.isEmpty()) {
            statusMessage(
                painter = painterRes(R.drawable.baseline_face_white_24),
                message = getStringResource(R.string.no_phone)
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                names.forEach { number ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = number ?: "-",
                            style = AppScreens2.titleTextStyle()
                        )
                    }
                }
            }
        }
    }

    /**
     * Each colour extension resolves a colour resource on every call, so they can be called only
     * from composition.
     */
    @Composable
    fun Color.Companion.black(): Color {
        return colorResource(id = R.color.black)
    }

    @Composable
    fun Color.Companion.grey(): Color {
        return colorResource(id = R.color.grey)
    }

    @Composable
    fun Color.Companion.green(): Color {
        return colorResource(id = R.color.green_500)
    }

    @Composable
    fun Color.Companion.red(): Color {
        return colorResource(id = R.color.red_500)
    }

    @Composable
    fun Color.Companion.blue(): Color {
        return colorResource(id = R.color.blue_500)
    }

    @Composable
    fun Color.Companion.pink(): Color {
        return colorResource(id = R.color.pink_500)
    }

    @Composable
    fun Color.Companion.absolutBlack(): Color {
        return colorResource(id = R.color.absolut_black)
    }

    // Runs the block in a child scope of the caller that completes once all its children are done.
    suspend fun <R> runSuspended(block: suspend CoroutineScope.() -> R): R =
        coroutineScope(block)

    /**
     * Both bounds are inclusive. With bounds 1 and 12, 12 passes and 13 throws
     * IllegalFieldValueException carrying the field type, the value and both bounds.
     */
    fun verifyValueBounds(field: TimeField, value: Int, lowerBound: Int, upperBound: Int) {
        if (value < lowerBound || value > upperBound) {
            throw IllegalFieldValueException(field.fieldType(), value, lowerBound, upperBound)
        }
    }

    @Composable
    fun showActionPanel(
        modifier: Modifier = Modifier,
        type: ActionPanelType,
        title: String,
        titleStyle: TextStyle = AppScreens2.panelTitleTextStyle().copy(fontWeight = FontWeight.Bold),
        subtitle: String? = null,
        buttonText: String,
        onClickButton: () -> Unit,
        actionTitle: String? = null,
        onClickActionTitle: (() -> Unit)? = null,
        viaText: String? = null,
        onClickvia: (() -> Unit)? = null,
    ) {
        // From top to bottom: showIconRow, the type's icon, the title, the optional subtitle, the
        // primary button, then the optional secondary and text buttons.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(corner = CornerSize(10.dp)))
                .background(colorRes(id = R.color.cardview_light_background))
        ) {
            showIconRow(
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                // type supplies both the colour resource and the drawable, and that same colour
                // paints every button below.
                val color = colorRes(type.color)
                Icon(
                    modifier = Modifier
                        .size(48.dp)
                        .align(alignment = Alignment.Center),
                    painter = painterRes(id = type.drawableRes),
                    contentDescription = null,
                    tint = color,
                )
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                style = titleStyle,
                text = title,
                textAlign = TextAlign.Center
            )

            if (subtitle != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 32.dp, end = 24.dp),
                    style = AppScreens2.headerTextStyle(),
                    text = subtitle,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(40.dp))

            PrimaryActionButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorRes(type.color),
                textColor = colorRes(R.color.cardview_light_background),
                text = buttonText,
                onClick = onClickButton,
                enabled = true
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each optional button needs both its text and its click handler. If either is null,
            // the button and its spacer are left out.
            if (actionTitle != null && onClickActionTitle != null) {
                SecondaryActionButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorRes(type.color),
                    text = actionTitle,
                    onClick = onClickActionTitle,
                    enabled = true
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (viaText != null && onClickvia != null) {
                TextActionButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    color = colorRes(type.color),
                    text = viaText,
                    onClick = onClickvia,
                    enabled = true
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

        }
    }

    // Picks buffer capacity, overflow strategy and context for sharing a flow.
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun bufferConfigOf(e: kotlinx.coroutines.flow.Flow<Any?>): j5.e_2 {
        // The starting capacity is Lg.f_2.b minus one, floored at 0, so a value of 1 or less gives
        // 0.
        var capacity = Lg.f_2.b.coerceAtLeast(1) - 1

        // Only a ChannelFlow whose channel operators can be dropped is unwrapped. Every other flow
        // keeps the starting capacity.
        if (e is kotlinx.coroutines.flow.internal.ChannelFlow<Any?>) {
            val ops = e
            val inner = ops.dropChannelOperators()
            if (inner != null) {
                val onBufferOverflow = ops.onBufferOverflow
                val ctx = ops.capacity
                // -3, -2 and 0 are Channel.OPTIONAL_CHANNEL, Channel.BUFFERED and
                // Channel.RENDEZVOUS. Any other capacity, such as 5, is taken as it is.
                if (ctx != -3 && ctx != -2 && ctx != 0) {
                    capacity = ctx
                } else if (onBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND || ctx == 0) {
                    capacity = 0
                }
                // The unwrapped flow is shared with the ChannelFlow's own context and overflow
                // strategy.
                return j5.e_2(capacity, ops.context, onBufferOverflow, inner)
            }
        }

        // Any other flow is shared as it is.
        val onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND
        val block = pg.k_2.y
        val context = e
        return j5.e_2(capacity, block, onBufferOverflow, context)
    }

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun findSerializer(
        enumClass: KClass<*>,
        vararg args: Rg.b_2<*>,
    ): Rg.b_2<*>? {
        val jClass = enumClass.java
        // The argument serializers are copied again before each recursive call, so the arrays
        // passed on are never the caller's.
        val p1: Array<out Rg.b_2<*>> = args.copyOf()

        var strategy: Rg.b_2<*>? = null

        // A plain enum, with neither @Serializable nor @Polymorphic, gets B_2 built from its
        // canonical name and its constants.
        if (jClass.isEnum && jClass.getAnnotation(kotlinx.serialization.Serializable::class.java) == null && jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) == null) {
            // Plain enum without its own serializer
            strategy = B_2(
                jClass.getCanonicalName(),
                jClass.getEnumConstants() as Array<out Enum<*>>,
            )
        } else if (jClass.isInterface) {
            // Interfaces are polymorphic unless they name another serializer
            val polyAnn = jClass.getAnnotation(kotlinx.serialization.Serializable::class.java)
            // An interface with no @Serializable, or one whose with names Rg.d_2, gets Rg.d_2. One
            // that names another serializer falls through to the later steps.
            if (polyAnn == null || polyAnn.with == Rg.d_2::class) {
                strategy = Rg.d_2(jClass.kotlin)
            }
        }

        if (strategy != null) return strategy

        val vArr = p1.copyOf()

        // (1) Serializer from the companion object
        val companionObj: Any? = try {
            val companionField = jClass.getDeclaredField("Companion")
            companionField.setAccessible(true)
            companionField[null]
        } catch (e: Throwable) {
            // A missing field, an access failure or anything else thrown becomes null, so a class
            // without a companion simply moves on to the next step.
            null
        }

        if (companionObj != null) {
            strategy = findSerializer(companionObj, *vArr.copyOf())
            if (strategy != null) return strategy
        }

        // (2) Object declaration: its single static INSTANCE and single serializer() method
        val canonicalName = jClass.getCanonicalName()
        // Classes with no canonical name, such as local or anonymous ones, skip the object lookup,
        // and so do java. and kotlin. classes.
        val shouldSkipKtRef = canonicalName == null || canonicalName.startsWith("java.") || canonicalName.startsWith("kotlin.")

        if (!shouldSkipKtRef) {
            val fields: Array<Field> = jClass.getDeclaredFields()
            var twin = false
            var matchingField: Field? = null

            for (field in fields) {
                if (field.getName() == "INSTANCE" && field.getType() == jClass && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    // twin records that one match was seen. The first static INSTANCE of the
                    // class's own type is kept and any second clears it, so exactly one matching
                    // field is required.
                    if (matchingField == null && !twin) {
                        matchingField = field
                        twin = true
                    } else {
                        matchingField = null
                    }
                }
            }

            if (matchingField != null) {
                val serializerObj = matchingField.get(null)
                var serializerMethod: Method? = null
                var sawTwin = false

                for (method in jClass.getMethods()) {
                    if (method.getName() == "serializer") {
                        val paramTypes = method.getParameterTypes()
                        if (paramTypes.isEmpty() && method.getReturnType() == Rg.b_2::class.java) {
                            // The same rule for the method: one public no-argument serializer()
                            // returning Rg.b_2 is used, and two or more cancel each other.
                            if (serializerMethod == null && !sawTwin) {
                                serializerMethod = method
                                sawTwin = true
                            } else {
                                serializerMethod = null
                            }
                        }
                    }
                }

                if (serializerMethod != null) {
                    val result = serializerMethod.invoke(serializerObj)
                    // A result that is not an Rg.b_2 is ignored, and the search goes on.
                    if (result is Rg.b_2<*>) return result
                }
            }
        }

        // (3) Companion held in a field named after a nested class marked with kotlinx.serialization.internal.NamedCompanion,
        // else the INSTANCE of the nested "$serializer" class
        val ketThunk = vArr
        run {
            val innerClasses: Array<Class<*>> = jClass.getDeclaredClasses()
            var annotatedInner: Class<*>? = null
            for (inner in innerClasses) {
                // Only the first nested class carrying NamedCompanion counts. Its simple name is
                // the name of the field that is read.
                if (inner.getAnnotation(kotlinx.serialization.internal.NamedCompanion::class.java) != null) {
                    annotatedInner = inner
                    break
                }
            }

            val ketField = if (annotatedInner != null) {
                val simpleName = annotatedInner.getSimpleName()
                try {
                    val ketField = jClass.getDeclaredField(simpleName)
                    ketField.setAccessible(true)
                    ketField[null] as Any?
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            if (ketField != null) {
                strategy = findSerializer(ketField, *ketThunk.copyOf())
            }
            // The $serializer fallback also runs when the named companion gave no serializer.
            // singleOrNull yields null for zero or several such classes. Only NoSuchFieldException
            // is caught, so other reflection failures propagate.
            if (ketField == null || strategy == null) {
                try {
                    val innerCandidate = jClass.getDeclaredClasses().singleOrNull {
                        it.getSimpleName() == "\$serializer"
                    }
                    val innerFieldThunk =
                        if (innerCandidate != null) {
                            val field = innerCandidate.getField("INSTANCE")
                            field[null]
                        } else {
                            null
                        }
                    if (innerFieldThunk is Rg.b_2<*>) {
                        strategy = innerFieldThunk
                    }
                } catch (e: NoSuchFieldException) {
                    // no serializer instance on the nested class
                }
            }
        }

        if (strategy != null) return strategy

        // (4) Polymorphic fallback: marked with kotlinx.serialization.Polymorphic, or with kotlinx.serialization.Serializable pointing at Rg.d_2
        if (jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) != null || jClass.getAnnotation(kotlinx.serialization.Serializable::class.java)?.with == Rg.d_2::class) {
            return Rg.d_2(jClass.kotlin)
        }

        return null
    }

    // Calls the static "serializer" method of the given companion with one serializer per type argument
    @JvmStatic
    fun findSerializer(
        target: Any,
        vararg params: Rg.b_2<*>
    ): Rg.b_2<*>? {
        var serializer: Rg.b_2<*>? = null
        try {
            // One Rg.b_2 parameter type per argument: two arguments look for serializer(Rg.b_2,
            // Rg.b_2), so the method must take exactly as many serializers as were passed.
            val paramTypes = Array<Class<*>>(params.size) { Rg.b_2::class.java }
            // getDeclaredMethod searches only target's own class, so a serializer method inherited
            // from a superclass is not found and the result is null.
            val result = target::class.java
                .getDeclaredMethod("serializer", *paramTypes)
                .invoke(target, *params)
            if (result is Rg.b_2<*>) {
                serializer = result
            }
        } catch (e: NoSuchMethodException) {
        } catch (ite: InvocationTargetException) {
            // A failure inside serializer() is rethrown as a new InvocationTargetException around
            // the original cause, with the cause's message when it has one; with no cause, the
            // original exception is rethrown.
            val cause = ite.cause
            if (cause != null) {
                throw InvocationTargetException(cause, cause.message ?: ite.message)
            }
            throw ite
        }
        return serializer
    }

    @Composable
    fun exerciseBankSelector(
        onBackPressed: () -> Unit,
        exerciseToReplace: RoutineExercise?,
        onClickInExercise: (ExerciseBankItem) -> Unit,
        onClickConfirmExerciseSelected: (List<ExerciseBankItem>) -> Unit,
        viewModel: ExerciseBankViewModel = koinViewModel(parameters = { parametersOf(exerciseToReplace) })
    ) {
        // Selection, search text and the new-exercise dialog flag are local state. The view model
        // holds the exercise list and the pending new exercises.
        val primaryColor = viewModel.centerTheme.colors.primary()
        val secondaryColor = viewModel.centerTheme.colors.secondary()
        val uiState = viewModel.uiState.collectAsState()
        val selectedExercises = remember { mutableStateListOf<ExerciseBankItem>() }
        val searchText = remember { mutableStateOf("") }
        val showNewExerciseDialog = remember { mutableStateOf(false) }
        exerciseBankContent(
            onBackPressed,
            exerciseToReplace,
            uiState.value.selectedCategoryId,
            uiState.value.isLoading,
            primaryColor,
            secondaryColor,
            viewModel.pendingExercises.isNotEmpty(),
            searchText.value,
            { text: String ->
                searchText.value = text
                // The search text is kept here too, so a category change or a save of new
                // exercises can repeat the current search.
                viewModel.searchExercises(text)
            },
            uiState.value.exercises,
            selectedExercises,
            { item: ExerciseBankItem ->
                if (!selectedExercises.remove(item)) selectedExercises.add(item)
            },
            { categoryId: Int? ->
                selectedExercises.clear()
                // Changing category first clears the selection, so no hidden item stays selected.
                viewModel.filterByCategory(categoryId, searchText.value)
            },
            { showNewExerciseDialog.value = true },
            { onClickConfirmExerciseSelected(selectedExercises) },
            onClickInExercise,
            exerciseToReplace != null && selectedExercises.size >= 1,
            // Only one exercise can be picked when replacing, so its id identifies the selection
            if (exerciseToReplace != null && selectedExercises.isNotEmpty()) mg.q_2.L0(selectedExercises).id else -1,
            uiState.value.isError
        )
        // Saving and discarding both pass the current search text to the view model and close the
        // dialog.
        CommonComposables.newExerciseDialog(
            showNewExerciseDialog.value,
            primaryColor,
            secondaryColor,
            { showNewExerciseDialog.value = false },
            viewModel.pendingExercises,
            {
                viewModel.saveNewExercises(searchText.value)
                showNewExerciseDialog.value = false
            },
            {
                viewModel.discardNewExercises(searchText.value)
                showNewExerciseDialog.value = false
            }
        )
        // Shown while the state reports an error. The primary button retries.
        CommonComposables.resultScreen(
            uiState.value.isError,
            ResultScreenData(
                stringResource(2131953181),
                stringResource(2131953488),
                stringResource(2131952246),
                stringResource(2131952249),
                stringResource(2131951777),
                onClickPrimaryButton = { viewModel.retry() }
            ),
            LevelResultScreen.ERROR
        )
    }

    @Composable
    fun imageWithCaption(text: String, imageUrl: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .padding(top = 4.dp)
                .padding(start = 2.dp),
            verticalAlignment = Z.a_2.I
        ) {
            // A 20 dp circular image from imageUrl, followed by the caption text.
            ImageComposables.remoteImage(
                Modifier.clip(CircleShape).size(20.dp),
                imageUrl,
                ImageAspect.FREE_ASPECT,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                style = CommonComposables.regularTextStyle().copy(fontWeight = F0.D_2.M)
            )
        }
    }

    fun createByteChannel(
        scope: CoroutineScope,
        context: CoroutineContext,
        channel: ByteChannel,
        autoFlush: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ): io.ktor.utils.io.v_2 {
        // The scope's dispatcher, possibly null, is handed to the writer block together with the
        // channel and autoFlush.
        val dispatcher = scope.coroutineContext[CoroutineDispatcher]
        val job = asyncWithStart(
            scope,
            context,
            block = io.ktor.utils.io.x_2(autoFlush, channel, block, dispatcher, null)
        )
        // Closing on completion passes the failure cause, or null after a normal end, so the
        // channel ends the same way the job did.
        job.invokeOnCompletion { cause -> channel.close(cause) }
        return io.ktor.utils.io.v_2(job, channel)
    }

    @JvmStatic
    @Composable
    fun WorkoutRangesSection(
        onBack: () -> Unit,
        summary: WorkoutSummary? = null,
        selectedIndex: Int?,
        isLoading: Boolean,
        accentColor: Color,
        backgroundColor: Color,
        isEditable: Boolean,
        query: String,
        onQueryChange: (String) -> Unit,
        items: List<Any>,
        selectedItems: List<Any>,
        onItemSelected: (Int) -> Unit,
        onItemClick: (Int) -> Unit,
        onAddClick: () -> Unit,
        onConfirm: () -> Unit,
        onItemRemoved: (Int) -> Unit,
        isMultiSelect: Boolean,
        maxSelection: Int,
        showHeader: Boolean = false
    ) {
        // The bottom bar sums up the selection and carries onConfirm. Everything else, including
        // maxSelection and multi-select, goes to WorkoutRangesContent.
        Scaffold(
            bottomBar = {
                WorkoutRangesBottomBar(summary, selectedItems, accentColor, backgroundColor, onConfirm)
            }
        ) { padding ->
            WorkoutRangesContent(
                padding,
                items,
                summary,
                onBack,
                query,
                onQueryChange,
                showHeader,
                selectedIndex,
                onAddClick,
                accentColor,
                isLoading,
                onItemClick,
                isEditable,
                selectedItems,
                onItemRemoved,
                isMultiSelect,
                maxSelection,
                onItemSelected
            )
        }
    }

    @JvmStatic
    @Composable
    fun DataItemFormContent(
        onBack: () -> Unit,
        dataItemForm: ItemForm,
        primaryColor: Color,
        onPrimaryColor: Color,
        onSaveClick: (ItemForm) -> Unit
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current

        // form starts as dataItemForm, and every edit replaces it with a new value, so the
        // argument is read only on the first pass and for hasDistance and isDistanceEnabled.
        // onSaveClick receives the edited form.
        var form by remember { mutableStateOf(dataItemForm) }
        var showDatePicker by remember { mutableStateOf(false) }
        var showTimePicker by remember { mutableStateOf(false) }
        var showDurationPicker by remember { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            AppToolbar(
                ToolbarState(
                    title = stringResource(2131952399),
                    showNavigationIcon = true,
                    onNavigationClick = onBack,
                    backgroundColor = colorResource(2131100401)
                ),
                0
            )
            SectionDivider()
            Spacer(modifier = Modifier.height(52.dp))

            Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp).height(65.dp)) {
                    FormTextField(
                        modifier = Modifier.fillMaxSize(),
                        value = form.dateText,
                        readOnly = true,
                        label = FieldLabels.date,
                        trailingIcon = FieldIcons.date
                    )
                    // The field is read-only; this overlay catches the tap and opens the picker
                    Box(modifier = Modifier.fillMaxSize().clickable { showDatePicker = true })
                }

                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp).height(65.dp)) {
                    FormTextField(
                        modifier = Modifier.fillMaxSize(),
                        value = form.timeText,
                        readOnly = true,
                        label = FieldLabels.time,
                        trailingIcon = FieldIcons.time
                    )
                    Box(modifier = Modifier.fillMaxSize().clickable { showTimePicker = true })
                }

                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp).height(65.dp)) {
                    FormTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = form.durationText,
                        label = FieldLabels.duration,
                        trailingIcon = FieldIcons.duration,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        })
                    )
                    // The duration field is typed through a number keyboard, yet the overlay above
                    // it catches taps and opens the duration picker.
                    Box(modifier = Modifier.fillMaxSize().clickable { showDurationPicker = true })
                }
            }

            // The distance block appears only for items that have a distance. Its edits go through
            // withDistance and withDistanceType.
            if (dataItemForm.hasDistance) {
                DistanceField(
                    formatDistance(form.distance),
                    form.hasDistanceError,
                    form.distanceType,
                    dataItemForm.isDistanceEnabled,
                    { form = form.withDistance(it) },
                    { form = form.withDistanceType(it) }
                )
            }

            Column(
                modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 46.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PrimaryButton(
                    text = stringResource(2131951759),
                    enabled = true,
                    backgroundColor = primaryColor,
                    contentColor = onPrimaryColor,
                    onClick = { onSaveClick(form) }
                )
                Spacer(modifier = Modifier.height(24.dp))
                SecondaryTextButton(
                    text = stringResource(2131952543),
                    textColor = primaryColor,
                    onClick = onBack
                )
            }

            // While the flag is set, the platform date dialog is built from form.calendar.
            // Calendar.MONTH is zero-based, like the month this dialog takes and returns, so no
            // adjustment is needed.
            if (showDatePicker) {
                val onDateSet = { year: Int, month: Int, dayOfMonth: Int ->
                    form = form.withDate(year, month, dayOfMonth)
                    showDatePicker = false
                }
                val dialog: Dialog = DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth -> onDateSet(year, month, dayOfMonth) },
                    form.calendar.get(Calendar.YEAR),
                    form.calendar.get(Calendar.MONTH),
                    form.calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Cancelling clears the flag here, and picking a date clears it in onDateSet.
                dialog.setOnCancelListener { showDatePicker = false }
                dialog.show()
            }

            if (showTimePicker) {
                val onTimeSet = { hourOfDay: Int, minute: Int ->
                    form = form.withTime(hourOfDay, minute)
                    showTimePicker = false
                }
                // true selects the 24-hour clock.
                val dialog = TimePickerDialog(
                    context,
                    { _, hourOfDay, minute -> onTimeSet(hourOfDay, minute) },
                    form.calendar.get(Calendar.HOUR_OF_DAY),
                    form.calendar.get(Calendar.MINUTE),
                    true
                )
                dialog.setOnCancelListener { showTimePicker = false }
                dialog.show()
            }

            val durationTitle = stringResource(2131952727)
            // The picker's starting value is read from form.durationDate's hour, minute and second
            // on every pass.
            val duration = DurationValue().apply {
                hours = getCalendarField(form.durationDate, Calendar.HOUR_OF_DAY)
                minutes = getCalendarField(form.durationDate, Calendar.MINUTE)
                seconds = getCalendarField(form.durationDate, Calendar.SECOND)
            }
            DurationPickerDialog(
                show = showDurationPicker,
                title = durationTitle,
                color = primaryColor,
                initialValue = duration,
                onDismiss = { showDurationPicker = false },
                onConfirm = { value ->
                    form = form.withDuration(value)
                    showDurationPicker = false
                }
            )
        }
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CalendarScreen(
        onClickWorkout: xg.c_2<Any?, Unit>,
        onClickSession: xg.c_2<Any?, Unit>,
        onClickActivityOrSport: xg.c_2<Any?, Unit>,
        onClickBookedActivity: xg.c_2<Any?, Unit>,
        onClickProgramEvent: xg.c_2<Any?, Unit>,
        onAddNewActivity: xg.c_2<Any?, Unit>,
        viewModel: CalendarViewModel = koinViewModel(),
    ) {
        // The screen re-renders from one uiState snapshot per emission. minDate and maxDate come
        // from the settings' date range.
        val l = viewModel.uiState.collectAsState().value
        val flowState = viewModel.settings
        val minDate = flowState.dateRange.minDate()
        val maxDate = flowState.dateRange.maxDate()
        val insightState = l.logs
        val month = l.events

        // true when the units' centimetre text is anything other than "cm".
        val first = flowState.units().getCentimetersText() != "cm"
        val doubleFlow = l.selectedDate
        var f: (String) -> Unit
        var g: () -> Unit
        var h: () -> Unit
        var k: (Int, Int, Int) -> Unit
        // Day search and day processing are passed as function references, and month navigation as
        // lambdas.
        f = viewModel::searchCalendarLogsInDay
        g = { viewModel.showPreviousMonth() }
        h = { viewModel.showNextMonth() }
        k = viewModel::processDay

        dateSelectionContent(l.isLoading, minDate, maxDate, onClickWorkout, onClickSession, onClickActivityOrSport, onClickBookedActivity, onClickProgramEvent, onAddNewActivity, insightState, month, first, doubleFlow, null, f, g, h, k)
        // Each resume refreshes the calendar.
        OnResume { viewModel.refresh() }
    }

    @Composable
    fun PhotoHeader(
        photo: Any,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
    ) {
        // The card leaves 195 dp of space below it.
        CardContainer(
            modifier.padding(bottom = 195.dp),
            AppShapes.headerShape,
            false,
        ) {
            PhotoHeaderContent(photo, title, subtitle)
        }
    }

    @JvmStatic
    fun setButtonColor(view: CustomButton, color: Int) {
        view.setCustomColor(color)
        view.updateStyle()
    }

    @JvmStatic
    fun setButtonTextColor(view: CustomButton, color: Int) {
        view.setCustomTextColor(color)
        view.updateStyle()
    }

    @JvmStatic
    fun showWorkoutItem(
        modifier: Modifier?,
        data: WorkoutItemInProgram,
        onClickEvent: xg.c_2<Any?, Unit>,
        timeZoneData: TimeZoneData,
        formatDate: String,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1265349915)
        // defaults bits: 1 modifier, 2 data, 4 onClickEvent, 8 timeZoneData, 0x10 formatDate.
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(data)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClickEvent)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(timeZoneData)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(formatDate)) 16384 else 8192)
        }
        // Five unchanged slots add up to 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                modifierValue = Z.m_2.b
            }
            // The card receives a click action built from onClickEvent and data, and content built
            // from data, timeZoneData and formatDate. (dirty and 0xe) keeps the modifier's slot
            // for the card's first argument.
            p5.a_2.c(
                modifierValue, Dd.a_2(onClickEvent, 11, data), false, null, 0L, 0.0f, 0.0f,
                com.bumptech.glide.d_2.K(composerImpl, -615548623, y.h_2(data, timeZoneData, formatDate, 10)),
                composerImpl, (dirty and 0xe) or 0xc00000, 124
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showWorkoutItem(modifierValue, data, onClickEvent, timeZoneData, formatDate, c, changed or 1, defaults) }
        }
    }

    @JvmStatic
    fun showRangeIndicator(
        modifier: Modifier?,
        value: Float,
        referenceValue: Float,
        symbol: String,
        listOfRanges: List<*>,
        type: tb.e_2,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-2112822191)
        // Only modifier has a default. There is no skip test, so each call redraws.
        val modifierValue: Modifier? = if ((defaults and 1) != 0) {
            Z.m_2.b
        } else {
            modifier
        }
        val fullWidthModifier = androidx.compose.foundation.layout.d_2.c(modifierValue, 1.0f)
        val borderColor = C0_2.A(2131099847, composerImpl)
        val cornerSize = C.d_2(5f)
        // A border of width 2 with corner size 5 wraps content built from value, the ranges, type,
        // referenceValue and symbol.
        p5.a_2.c(
            androidx.compose.foundation.a_2.g(fullWidthModifier, 2f, borderColor, androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)),
            null, false, null, 0L, 0.0f, 0.0f,
            com.bumptech.glide.d_2.K(composerImpl, -162552699, tb.c_2(value, listOfRanges, type, referenceValue, symbol)),
            composerImpl, 12583296, 122
        )
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showRangeIndicator(modifierValue, value, referenceValue, symbol, listOfRanges, type, c, changed or 1, defaults) }
        }
    }

    @JvmStatic
    fun showStyledButton(
        changed: Int,
        defaults: Int,
        buttonColor: Long,
        textColor: Long,
        composer: androidx.compose.runtime.Composer?,
        modifier: Modifier?,
        icon: androidx.compose.ui.graphics.painter.Painter?,
        textStyle: TextStyle?,
        text: String?,
        onClick: (() -> Any?)?,
        enabled: Boolean,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1822607155)
        // The parameters arrive in an unusual order, but the slots follow modifier, text, icon,
        // buttonColor, textColor, enabled, textStyle, onClick, matching the defaults bits 1, 2, 4,
        // 8, 0x10, 0x20, 0x40 and 0x80.
        var enabledValue = enabled
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
        }
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            // icon is never compared. Only a defaulted icon marks its slot (0x80), so a
            // caller-supplied icon makes the skip test fail.
            dirty = dirty or 0x80
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(buttonColor)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(textColor)) 16384 else 8192)
        }
        val enabledDefault = defaults and 0x20
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabledValue)) 131072 else 65536)
        }
        // textStyle is compared only when it is not defaulted. A defaulted style gets the
        // unchanged value 524288 (2 << 18) here and is rebuilt below.
        var textStyleValue: TextStyle?
        if ((0x380000 and changed) == 0) {
            val textStyleFlag: Int
            if ((defaults and 0x40) == 0) {
                textStyleValue = textStyle
                textStyleFlag = if (composerImpl.changed(textStyle)) 1048576 else 524288
            } else {
                textStyleValue = textStyle
                textStyleFlag = 524288
            }
            dirty = dirty or textStyleFlag
        } else {
            textStyleValue = textStyle
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 8388608 else 4194304)
        }
        val modifierValue: Modifier?
        val iconValue: androidx.compose.ui.graphics.painter.Painter?
        if (iconDefault == 4 && (0x16db6db and dirty) == 4793490 && composerImpl.skipping) {
            // Reached with eight unchanged slots, 2 + 16 + ... + 4194304 = 4793490, and a
            // defaulted icon.
            composerImpl.skipToGroupEnd()
            modifierValue = modifier
            iconValue = icon
        } else {
            composerImpl.startDefaults()
            // On a forced restart with valid defaults nothing is recomputed. The text-style slot
            // is cleared when the style was defaulted.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                iconValue = icon
                dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
                modifierValue = modifier
            } else {
                modifierValue = if (modifierDefault != 0) {
                    Z.m_2.b
                } else {
                    modifier
                }
                iconValue = if (iconDefault != 0) {
                    null
                } else {
                    icon
                }
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                // A defaulted style copies a base style with one colour when enabled and another,
                // from a resource, when disabled. Its slot is then cleared.
                if ((defaults and 0x40) != 0) {
                    composerImpl.startReplaceableGroup(1948596472)
                    val baseStyle = p5.a_2.b(composerImpl)
                    textStyleValue = baseStyle.copy(
                        if (enabledValue) f0.s_2.e else C0_2.A(2131099846, composerImpl)
                    )
                    composerImpl.endReplaceableGroup()
                    dirty = dirty and 0x380000.inv()
                }
            }
            composerImpl.endDefaults()
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.f(modifierValue, f0.s_2.e, I.a), 1.0f
                ), 50f
            )
            val elevation = c0_2.b(3f, composerImpl, 30)
            val shape = C.h_2.a(5)
            val contentColor = C0_2.A(2131099767, composerImpl)
            // dirty shr 9 moves buttonColor's slot (0x1c00) down to 0xe, the first slot of the
            // colours call. (dirty shr 21) and 0xe moves onClick's slot (0x1c00000) to slot 0 of
            // the button call, whose first argument is onClick.
            val shiftedDirty = dirty shr 9
            l5.d_2.i(
                onClick, buttonModifier, enabledValue, null, elevation, shape, null,
                c0_2.a(buttonColor, contentColor, composerImpl, shiftedDirty and 0xe, 10), null,
                com.bumptech.glide.d_2.K(composerImpl, -1247266013, x8.e_2(iconValue, text, textColor, textStyleValue, enabledValue)),
                composerImpl, ((dirty shr 21) and 0xe) or 0x30000000 or (shiftedDirty and 0x380), 328
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showStyledButton(changed or 1, defaults, buttonColor, textColor, c, modifierValue, iconValue, textStyleValue, text, onClick, enabledValue) }
        }
    }

    @JvmStatic
    fun bindMeasurables(state: androidx.constraintlayout.compose.State, measurables: List<*>) {
        // An empty list returns at once. Otherwise each measurable is bound in order.
        val lastIndex = measurables.size - 1
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                val nextIndex = index + 1
                val measurable = measurables[index] as Measurable
                var layoutId: Any? = measurable.layoutId
                // A measurable without a layoutId gets a fresh Any(). It still receives its own
                // reference, but nothing can look it up by id later.
                if (layoutId == null) {
                    measurable.parentData
                    layoutId = Any()
                }
                val reference = state.constraints(layoutId)
                // Only ConstraintReference results are linked. The reference learns its
                // measurable, and when it has a widget, the widget's companionWidget points back
                // at the same measurable.
                if (reference is androidx.constraintlayout.compose.ConstraintReference) {
                    reference.view = measurable
                    val widget = reference.constraintWidget
                    if (widget != null) {
                        widget.companionWidget = measurable
                    }
                }
                measurable.parentData
                if (nextIndex > lastIndex) {
                    return
                }
                index = nextIndex
            }
        }
    }

    @JvmStatic
    fun showActionButton(
        modifier: Modifier?,
        buttonText: String,
        icon: androidx.compose.ui.graphics.painter.Painter?,
        buttonColor: Long,
        textColor: Long,
        onClickButton: () -> Any?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1862910876)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(buttonText)) 32 else 16)
        }
        // As in showStyledButton, icon is marked only when defaulted.
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            dirty = dirty or 0x80
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(buttonColor)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(textColor)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClickButton)) 131072 else 65536)
        }
        val iconValue: androidx.compose.ui.graphics.painter.Painter?
        if (iconDefault == 4 && (0x5b6db and dirty) == 74898 && composerImpl.skipping) {
            // Reached with six unchanged slots (74898) and a defaulted icon.
            composerImpl.skipToGroupEnd()
            iconValue = icon
        } else {
            if (modifierDefault != 0) {
                modifierValue = Z.m_2.b
            }
            iconValue = if (iconDefault != 0) {
                null
            } else {
                icon
            }
            // defaults 96 is 0x20 + 0x40, so showStyledButton replaces the false passed for
            // enabled with true and builds its default text style. The flags keep each slot in
            // place and move onClickButton's slot 0x70000 up 6 bits to 0x1c00000, which is
            // onClick's slot there.
            showStyledButton(
                (dirty and 0xe) or 0x200 or (dirty and 0x70) or (dirty and 0x1c00) or (dirty and 0xe000) or (0x1c00000 and (dirty shl 6)),
                96, buttonColor, textColor, composerImpl, modifierValue, iconValue, null, buttonText, onClickButton, false
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showActionButton(modifierValue, buttonText, iconValue, buttonColor, textColor, onClickButton, c, changed or 1, defaults) }
        }
    }

    @JvmStatic
    fun callOnExecutor(executor: Executor?, callable: Callable<*>?): Task<Any?> {
        // A null executor fails at once with a NullPointerException carrying this message. A null
        // callable fails later, inside the task, where the !! throws and the exception is stored
        // in the task.
        java.util.Objects.requireNonNull(executor, "Executor must not be null")
        val task = TaskCompletionSource<Any?>()
        // Any Exception from call() completes the task with that exception; otherwise the task
        // completes with the returned value.
        executor!!.execute { try { task.setResult(callable!!.call()) } catch (e: Exception) { task.setException(e) } }
        return task.task
    }

    @JvmStatic
    fun showNavHost(navController: androidx.navigation.NavHostController, onBackPressed: () -> Any?, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1055338986)
        // Rebuilt on every pass, since no argument is compared.
        l5.d_2.J(navController, nc.c_2.a.d, null, null, nc.e_2(onBackPressed, navController), composerImpl, 8, 12)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showNavHost(navController, onBackPressed, c, changed or 1) }
        }
    }

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun showLabelTextRow(
        modifier: Modifier?,
        labelItem: String,
        textItem: String,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1386987425)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(labelItem)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(textItem)) 256 else 128)
        }
        // Three unchanged slots give 2 + 16 + 128 = 146 under the mask 0x2db.
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val baseModifier = Z.m_2.b
            if (modifierDefault != 0) {
                modifierValue = baseModifier
            }
            val fullWidthModifier = androidx.compose.foundation.layout.d_2.c(modifierValue, 1.0f)
            val cornerSize = C.d_2(4f)
            val rowModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.ui.draw.a_2.b(fullWidthModifier, androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)),
                C0_2.A(2131099840, composerImpl), I.a
            )
            val verticalAlignment = Z.a_2.I

            // Row layout node
            composerImpl.startReplaceableGroup(693286680)
            val rowMeasurePolicy = e0_2.a(w.l_2.a, verticalAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowCompositeKey = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                com.bumptech.glide.d_2.h0()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            com.bumptech.glide.c_2.M0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            com.bumptech.glide.c_2.M0(composerImpl, rowLocals, setLocals)
            val setCompositeKey = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowCompositeKey) {
                BoxOutlines.updateCompositeKeyHash(rowCompositeKey, composerImpl, rowCompositeKey, setCompositeKey)
            }
            // The row's content is materialized before the column opens, so the column becomes the
            // row's child.
            BoxOutlines.materialize(0, rowContent, composerImpl, composerImpl, 2058660585)

            // Column layout node
            val verticalPadding = 8f
            val columnModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 16f, verticalPadding)
            composerImpl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = w_2.a(w.l_2.c, Z.a_2.K, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnCompositeKey = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
            if (!hasApplier) {
                com.bumptech.glide.d_2.h0()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.c_2.M0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            com.bumptech.glide.c_2.M0(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnCompositeKey) {
                BoxOutlines.updateCompositeKeyHash(columnCompositeKey, composerImpl, columnCompositeKey, setCompositeKey)
            }
            BoxOutlines.materialize(0, columnContent, composerImpl, composerImpl, 2058660585)

            composerImpl.startReplaceableGroup(563184430)
            val baseLabelStyle = J6.a_2.t(composerImpl)
            // The label's style is a copy of a base style with a colour from a resource, and the
            // text below uses another base style.
            val labelStyle = baseLabelStyle.copy(C0_2.A(2131099696, composerImpl))
            composerImpl.endReplaceableGroup()
            u4_2.b(
                labelItem, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composerImpl, (dirty shr 3) and 0xe, 0, 65534
            )
            u4_2.b(
                textItem, androidx.compose.foundation.layout.a_2.s(baseModifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J6.a_2.n(composerImpl),
                composerImpl, ((dirty shr 6) and 0xe) or 0x30, 0, 65532
            )
            // The first endBox closes the column node and the second the row node, the reverse of
            // the order they were opened in.
            BoxOutlines.endBox(composerImpl, false, true, false, false)
            BoxOutlines.endBox(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showLabelTextRow(modifierValue, labelItem, textItem, c, changed or 1, defaults) }
        }
    }

  @JvmStatic
  fun loadDrawable(
    ctx: Context,
    context: Context,
    resId: Int,
    theme: Resources.Theme?
  ): Drawable? {
    try {
      // enabled is the object's shared flag. Once it is cleared, every later call skips straight
      // to the fallback.
      if (enabled) {
        // With a theme, the context is wrapped in a ContextThemeWrapper, so theme attributes in
        // the drawable resolve against that theme.
        return com.bumptech.glide.c_2.k0(
          if (theme != null) androidx.appcompat.view.ContextThemeWrapper(context, theme) else context,
          resId
        )
      }
    } catch (e: NoClassDefFoundError) {
      // A missing class turns the first loader off for the whole process and falls through to the
      // resources path.
      enabled = false
    } catch (e: IllegalStateException) {
      // When ctx and context belong to the same package, the exception is rethrown. For another
      // package's context, the drawable is loaded through g1.c_2.b instead.
      if (ctx.packageName == context.packageName) {
        throw e
      }
      return g1.c_2.b(
        context,
        resId
      )
    } catch (e: Resources.NotFoundException) {
    }

    // Fall back to loading the drawable through the resources directly
    val actualTheme = theme ?: context.theme
    // A Resources.NotFoundException from the first loader also ends up here, with the given theme
    // or, failing that, the context's own.
    return i1.i_2.a(
      context.resources,
      resId,
      actualTheme
    )
  }

  @OptIn(InternalComposeApi::class)
  @JvmStatic
  fun showDistanceSelector(
    type: SportDistanceType,
    inKm: Boolean,
    onDistanceSelected: xg.c_2<Any?, Unit>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
  ) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-399701888)
    // Compose change tracking for the parameters
    var dirty = if ((changed and 0xe) == 0) {
      (if (composerImpl.changed(type)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x70) == 0) {
      dirty = dirty or if (composerImpl.changed(inKm)) 32 else 16
    }
    // Three unchanged slots give 146 under 0x2db. onDistanceSelected's slot is folded into the
    // test inline.
    if (((if ((changed and 0x380) == 0) dirty or (if (composerImpl.changedInstance(onDistanceSelected)) 256 else 128) else dirty) and 0x2db) == 146 &&
      composerImpl.skipping
    ) {
      composerImpl.skipToGroupEnd()
    } else {
      composerImpl.startReplaceableGroup(-1261211495)
      // The expanded flag starts as false and is created only once.
      var expandedValue = composerImpl.rememberedValue()
      val empty = N.l_2.y
      val policy = r1_2.a
      if (expandedValue == empty) {
        expandedValue = t5.a_2.e0(false, policy)
        composerImpl.updateRememberedValue(expandedValue)
      }
      val isSelectorExpand = expandedValue as androidx.compose.runtime.MutableState<Any?>
      var sizeValue = r.n_2.k(composerImpl, false, -1261209383)
      if (sizeValue == empty) {
        sizeValue = t5.a_2.e0(Le.c_2(Le.a_2.MEDIUM, 7), policy)
        composerImpl.updateRememberedValue(sizeValue)
      }
      val sizeState = sizeValue as androidx.compose.runtime.MutableState<Any?>
      composerImpl.endReplaceableGroup()
      val distanceMeasurementOptions: List<*>
      // The labels depend on inKm: two fixed string ids when true, otherwise the resource strings
      // of METERS and KILOMETERS.
      if (inKm) {
        composerImpl.startReplaceableGroup(-442618923)
        distanceMeasurementOptions = com.bumptech.glide.e_2.S(
          *arrayOf(t5.a_2.n0(2131953708, composerImpl), t5.a_2.n0(2131953037, composerImpl))
        )
        composerImpl.endReplaceableGroup()
      } else {
        composerImpl.startReplaceableGroup(-442463117)
        distanceMeasurementOptions = com.bumptech.glide.e_2.S(
          *arrayOf(
            t5.a_2.n0(SportDistanceType.METERS.resourceString, composerImpl),
            t5.a_2.n0(SportDistanceType.KILOMETERS.resourceString, composerImpl)
          )
        )
        composerImpl.endReplaceableGroup()
      }
      composerImpl.startReplaceableGroup(-1261192383)
      var selectedValue = composerImpl.rememberedValue()
      if (selectedValue == empty) {
        // The initial label is options[idSportDistanceType - 1], so the id must be 1 or 2 for this
        // two-item list. It is remembered, so a later type change does not update the label.
        selectedValue = t5.a_2.e0(distanceMeasurementOptions[type.idSportDistanceType - 1], policy)
        composerImpl.updateRememberedValue(selectedValue)
      }
      val selectedKm = selectedValue as androidx.compose.runtime.MutableState<Any?>
      var menuSizeValue = r.n_2.k(composerImpl, false, -1261189219)
      // The measured size starts at zero and is filled in by the size callback on the selector
      // row.
      if (menuSizeValue == empty) {
        val zeroSize = e0.f_2.b
        menuSizeValue = t5.a_2.e0(e0.f_2(zeroSize), policy)
        composerImpl.updateRememberedValue(menuSizeValue)
      }
      val menuSize = menuSizeValue as androidx.compose.runtime.MutableState<Any?>
      composerImpl.endReplaceableGroup()
      // The arrow turns between 0 and 180 degrees over 400 ms whenever the expanded flag flips.
      val degrees = s.i_2.b(
        if (isSelectorExpand.value as Boolean) 180.0f else 0.0f,
        s.e_2.r(400, 0, app.workout.ui.C_2.b, 2),
        composerImpl,
        0
      )
      val modifierBase = Z.m_2.b
      val rowModifier = androidx.compose.foundation.layout.a_2.s(
        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
      )
      composerImpl.startReplaceableGroup(-1261174961)
      val sizeCallbackValue = composerImpl.rememberedValue()
      // Each callback is built only while its slot is empty; otherwise the remembered value is
      // reused.
      val onSizeChanged =
        (if (sizeCallbackValue == empty) A3.y_2.k(menuSize, 2, composerImpl) else sizeCallbackValue) as xg.c_2<Any?, Unit>
      composerImpl.endReplaceableGroup()
      val measuredModifier = androidx.compose.ui.layout.a_2.k(rowModifier, onSizeChanged)
      composerImpl.startReplaceableGroup(-1261171441)
      val toggleValue = composerImpl.rememberedValue()
      val onToggle = (if (toggleValue == empty) A3.y_2.i(isSelectorExpand, 29, composerImpl) else toggleValue) as () -> Any?
      composerImpl.endReplaceableGroup()
      r5.c_2.f(
        androidx.compose.foundation.a_2.l(measuredModifier, false, onToggle, 7), selectedKm.value as String, true, 0,
        false, false, false, Me.m_2.C, null,
        com.bumptech.glide.d_2.K(composerImpl, -713098460, ta.t_2(isSelectorExpand, degrees, 1)),
        null, null, null, null, 0, composerImpl, 817889664, 0, 32120
      )
      val isExpanded = isSelectorExpand.value as Boolean
      composerImpl.startReplaceableGroup(-1261156033)
      val dismissValue = composerImpl.rememberedValue()
      val onDismiss = (if (dismissValue == empty) A3.y_2.l(isSelectorExpand, 1, composerImpl) else dismissValue) as () -> Any?
      composerImpl.endReplaceableGroup()
      // The dropdown menu takes the measured width of the selector row
      l5.d_2.s(
        isExpanded,
        onDismiss,
        androidx.compose.foundation.layout.d_2.n(
          androidx.compose.foundation.layout.d_2.d(modifierBase, 116f),
          with(composerImpl.consume(q0_2.e) as androidx.compose.ui.unit.Density) { e0.f_2.d((menuSize.value as e0.f_2).a).toDp() }
        ),
        0L, null, null,
        com.bumptech.glide.d_2.K(
          composerImpl, -965368403,
          Me.s_2(sizeState, distanceMeasurementOptions, menuSize, onDistanceSelected, selectedKm, isSelectorExpand, 0)
        ),
        composerImpl, 1572912, 56
      )
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateScope { c, _ -> showDistanceSelector(type, inKm, onDistanceSelected, c, changed or 1) }
    }
  }

  @JvmStatic
  fun dateSelectionContent(
    imAtFirstWeek: Boolean,
    textColor: Long,
    accentColor: Long,
    onItemReserve: xg.c_2<Any?, Unit>,
    onItemClick: xg.c_2<Any?, Unit>,
    onItemWaitList: xg.c_2<Any?, Unit>,
    onItemCancel: xg.c_2<Any?, Unit>,
    onItemSelect: xg.c_2<Any?, Unit>,
    seeTrainingsDone: xg.c_2<Any?, Unit>,
    hours: List<se.b_2>,
    calendarWeek: List<*>,
    is24Hours: Boolean,
    calendar: Calendar,
    symbols: DateFormatSymbols?,
    onDayClick: xg.c_2<Any?, Unit>,
    nextWeek: () -> Any?,
    previousWeek: () -> Any?,
    onDateChange: (Any?, Any?, Any?) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
  ) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1408515405)
    val adjustedChanged1: Int
    val dateSymbols: DateFormatSymbols?
    if ((defaults and 0x2000) != 0) {
      // defaults bit 0x2000 is symbols, the 14th parameter. A default takes DateFormatSymbols for
      // the default locale and clears that parameter's slot (0x1c00) in changed1.
      dateSymbols = DateFormatSymbols.getInstance()
      adjustedChanged1 = changed1 and 0x1c00.inv()
    } else {
      dateSymbols = symbols
      adjustedChanged1 = changed1
    }
    val modifierBase = Z.m_2.b
    val padding = 16f
    val headerModifier = androidx.compose.foundation.layout.a_2.s(modifierBase, 0.0f, padding, 0.0f, 0.0f, 13)
    val timeInMillis = calendar.timeInMillis
    val shiftedChanged = changed shl 12
    p5.a_2.X(
      headerModifier, textColor, 2131099829, timeInMillis, imAtFirstWeek, nextWeek, previousWeek, onDateChange,
      composerImpl,
      (changed and 0x70) or 6 or (shiftedChanged and 0xe000) or (0x70000 and adjustedChanged1) or
        (adjustedChanged1 and 0x380000) or (adjustedChanged1 and 0x1c00000),
      0
    )
    com.bumptech.glide.c_2.d(
      be.e_2.y, null,
      Z7.e_2(textColor, is24Hours, calendar, accentColor, calendarWeek, onDayClick),
      composerImpl, 0, 2
    )
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val dayText = if (day < 10) Og.s_2.k("0", day) else day.toString()
    // DateFormatSymbols.months is zero-based like Calendar.MONTH, so the index needs no
    // adjustment. The title joins the day, the month name and the year as "%s %s | %d".
    val monthName = dateSymbols!!.months[calendar.get(Calendar.MONTH)]
    val dateText = String.format(
      "%s %s | %d",
      dayText,
      l5.d_2.D0(monthName),
      calendar.get(Calendar.YEAR)
    )
    val titleStyle = J6.a_2.y0(composerImpl)
    u4_2.b(
      dateText,
      androidx.compose.foundation.layout.a_2.r(
        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), padding, 44f, padding, padding
      ),
      textColor, 0L, null, null, null, 0L, null, L0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
      (changed shl 3) and 0x380, 0, 65016
    )
    // With no hours, a single centred message replaces the list. Otherwise every hour gets a
    // clickable row whose action is built from the hour and all five item callbacks.
    if (hours.isEmpty()) {
      composerImpl.startReplaceableGroup(1303580436)
      val emptyText = t5.a_2.n0(2131952992, composerImpl)
      val emptyStyle = J6.a_2.p(composerImpl)
      val fullWidth = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
      val sidePadding = 80f
      u4_2.b(
        emptyText,
        androidx.compose.foundation.layout.a_2.r(fullWidth, sidePadding, 24f, sidePadding, 8f),
        0L, 0L, null, null, null, 0L, null, L0.i_2(3), 0L, 0, false, 0, 0, null, emptyStyle, composerImpl,
        0, 0, 65020
      )
      composerImpl.endReplaceableGroup()
    } else {
      composerImpl.startReplaceableGroup(1304040693)
      for (startLocalTime in hours) {
        val itemModifier = androidx.compose.foundation.a_2.l(
          androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f),
          false,
          W.b_2(startLocalTime, onItemClick, onItemSelect, onItemReserve, onItemCancel, onItemWaitList, 2),
          7
        )
        com.bumptech.glide.c_2.d(be.f_2.y, itemModifier, t.p_2(4, textColor, startLocalTime), composerImpl, 0, 0)
      }
      composerImpl.endReplaceableGroup()
    }
    // The button under the list uses showStyledButton with defaults 8, which marks its buttonColor
    // slot as defaulted. Its click action is built from seeTrainingsDone and calendar.
    showStyledButton(
      ((changed shl 9) and 0xe000) or 0x30046 or (shiftedChanged and 0x380000),
      8,
      textColor,
      accentColor,
      composerImpl,
      androidx.compose.foundation.layout.a_2.s(
        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13
      ),
      com.bumptech.glide.d_2.p0(2131230991, composerImpl),
      null,
      t5.a_2.n0(2131952986, composerImpl),
      Dd.a_2(seeTrainingsDone, 4, calendar),
      true
    )
    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifierBase, 150f), composerImpl)
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateScope { c, _ -> dateSelectionContent(
        imAtFirstWeek, textColor, accentColor, onItemReserve, onItemClick, onItemWaitList, onItemCancel,
        onItemSelect, seeTrainingsDone, hours, calendarWeek, is24Hours, calendar, dateSymbols, onDayClick,
        nextWeek, previousWeek, onDateChange, c, changed or 1, changed1, defaults
      ) }
    }
  }

  @JvmStatic
  fun contentScaffold(
    showSnackBar: Boolean,
    titleToolbar: String,
    subtitleToolbar: Int,
    colorButton: Long,
    textButton: String,
    seeEvents: xg.c_2<Any?, Unit>,
    showFeedback: Boolean,
    modalSheetOptions: List<*>,
    dashboardSelected: V8.b_2,
    onResetService: xg.c_2<Any?, Unit>,
    loading: Boolean,
    onSelectOption: xg.c_2<Any?, Unit>,
    activeOptionWithBody: () -> Any?,
    menuOptions: List<*>,
    listClickButton: List<*>,
    timeZoneData: TimeZoneData,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int
  ) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1122212037)
    // There is no change tracking: the whole dashboard is one lazy column, rebuilt from all
    // arguments on each pass.
    lazylist.LazyLists.column(
      null, null, null, false, null, null, null, false,
      I8.k_2(
        dashboardSelected, menuOptions, listClickButton, showSnackBar, loading, onSelectOption, titleToolbar,
        subtitleToolbar, modalSheetOptions, onResetService, showFeedback, textButton, seeEvents, timeZoneData,
        colorButton, activeOptionWithBody
      ),
      composerImpl, 0, 255
    )
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateScope { c, _ -> contentScaffold(
        showSnackBar, titleToolbar, subtitleToolbar, colorButton, textButton, seeEvents, showFeedback,
        modalSheetOptions, dashboardSelected, onResetService, loading, onSelectOption, activeOptionWithBody,
        menuOptions, listClickButton, timeZoneData, c, changed or 1, changed1
      ) }
    }
  }

  @JvmStatic
  fun pagerContent(
    currentScale: Int,
    pagerState: androidx.compose.foundation.pager.PagerState,
    modifier: Modifier?,
    nextWeek: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
  ) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-749720453)
    // Compose change tracking for the parameters
    var dirty: Int
    // Slot order is currentScale, pagerState, modifier, nextWeek, with defaults bits 1, 2, 4 and
    // 8. Four unchanged slots give 1170.
    if ((defaults and 1) != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      dirty = (if (composerImpl.changed(currentScale)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      dirty = dirty or if (composerImpl.changed(pagerState)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var actualModifier = modifier
    if (modifierDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
      dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
    }
    if ((defaults and 8) != 0) {
      dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
      dirty = dirty or if (composerImpl.changed(nextWeek)) 2048 else 1024
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
      composerImpl.skipToGroupEnd()
    } else {
      if (modifierDefault != 0) {
        actualModifier = Z.m_2.b
      }
      // A remembered holder supplies the coroutine scope handed to the row content along with
      // pagerState.
      val remembered = r.n_2.j(composerImpl, 773894976, -492369756)
      val scopeHolder = if (remembered == N.l_2.y) r.n_2.g(s_2.i(composerImpl), composerImpl) else remembered
      composerImpl.endReplaceableGroup()
      val coroutineScope = (scopeHolder as N.D_2).y
      composerImpl.endReplaceableGroup()
      // actualModifier is non-null here when a default filled it. Otherwise the caller's value
      // must not be null, since the !! throws.
      lazylist.LazyLists.row(
        androidx.compose.foundation.layout.d_2.c(actualModifier!!, 1.0f), null, null, false, w.l_2.e,
        null, null, false, ta.q0_2(currentScale, nextWeek, pagerState, coroutineScope), composerImpl, 24576, 238
      )
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateScope { c, _ -> pagerContent(currentScale, pagerState, actualModifier, nextWeek, c, changed or 1, defaults) }
    }
  }

        /**
         * The configuration screen (ConfigContent) on [viewModel]: its result (done or not) goes to
         * [onClose], a changed option to [onSubmit], and closing the sheet runs [onHelp]; the
         * other callbacks are the wrapper's and the screen calls none of them.
         */
        @Composable
        fun showDataBinding(
            viewModel: app.gym.ui.ConfigViewModel, onCancel: (Any?) -> Unit, onRetry: (Any?) -> Unit, onChange: (Any?, Any?) -> Unit,
            onSubmit: (Any?, Any?, Any?) -> Unit, onClose: (Any?) -> Unit, onEdit: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit,
            onHelp: () -> Unit,
        ) {
            // The scope and the sheet state are remembered, so the sheet keeps its position across
            // recompositions.
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
            val sheetState = remember { androidx.compose.material.ModalBottomSheetState(androidx.compose.material.ModalBottomSheetValue.Hidden) }
            // held only wraps a value in a MutableState. Each use sits inside its own remember, so
            // every holder is created once.
            fun <T> held(value: T) = mutableStateOf(value)
            // Ten remembered holders start out empty or false. Only onClose, onSubmit and onHelp
            // of the callbacks reach ConfigContent.
            app.gym.ui.ConfigContent(
                { onClose(it) }, viewModel, androidx.compose.material3.MaterialTheme.colorScheme.primary, stringResource(R.string.config_title), onSubmit, onHelp,
                state.StateHelpers.collect(viewModel.uiState, androidx.compose.runtime.currentComposer), remember { held(app.gym.ui.PermissionsState()) },
                remember { held<app.gym.ui.ConfigOption?>(null) }, scope, remember { held(false) }, sheetState,
                androidx.compose.material3.MaterialTheme.colorScheme.onPrimary, remember { held<Any?>(null) }, remember { held<Any?>(null) }, "",
                remember { held<Any?>(null) }, remember { held<Any?>(null) }, remember { held(false) }, remember { held(false) },
            )
        }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ChatScreen(
        onActionInTab: (String) -> Unit,
        myChatViewModel: ChatViewModel,
        chatRoomViewModel: ChatRoomViewModel = getViewModel(),
        chatRoomSheetViewModel: ChatRoomSheetViewModel = getViewModel(),
        conversationListViewModel: ConversationListViewModel = getViewModel(),
    ) {
        // The three other view models come from Koin by default; only myChatViewModel must be
        // passed.
        val uiState by myChatViewModel.uiState.collectAsState()
        val activeRoom: RoomActive? by chatRoomViewModel.activeRoom.collectAsState()
        val settingsRepository = myChatViewModel.settingsRepository
        val primaryColor = settingsRepository.customAppRepository.primaryColor()
        val customAppRepository = settingsRepository.customAppRepository
        val secondaryColor = customAppRepository.secondaryColor()
        var isRefreshing by remember { mutableStateOf(false) }
        // Pull-to-refresh raises isRefreshing and asks for new chats. The flag goes back to false
        // on the first pass that sees loading finished.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                myChatViewModel.refreshChats()
            }
        )
        val searchState = remember { mutableStateOf("") }
        var searchText by searchState
        // This is a var because the else branch below replaces it with a state remembered there,
        // whose starting tab depends on the first loaded conversations.
        var contentTypeState: MutableState<ChatContentType> =
            remember { mutableStateOf(ChatContentType.PROFESSIONALS) }
        val context = LocalContext.current
        // The receivers outlive single compositions, so they read the current tab through this
        // ref, which is updated after each pass.
        val contentTypeRef = remember { Ref.ObjectRef<MutableState<ChatContentType>>() }
        // Reloads the visible list when a new chat message is announced; remembered, so that a pause
        // unregisters the receiver that the resume registered.
        val newMessagesReceiver = remember { object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Falls back to the outer state when the ref has not been set yet.
                myChatViewModel.loadChats((contentTypeRef.element ?: contentTypeState).value, searchText)
            }
        } }
        // The sender of the message is marked in the conversation list (NewMessageReceiver), over the tab shown.
        val newMessageReceiver = remember { NewMessageReceiver(conversationListViewModel, contentTypeRef, searchState) }
        // Both receivers listen for the same action and are registered together.
        val filter = IntentFilter("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            if (uiState.isLoading) {
                LoadingIndicator(color = primaryColor)
            } else {
                // Reached on every pass once loading has finished, so the badge broadcast is sent
                // each time this branch composes.
                isRefreshing = false
                context.sendBroadcast(Intent("com.Intelinova.TgApp.UPDATE_CHAT_BADGE"))
                // Remembered at this position, so the starting tab is chosen once: PROFESSIONALS
                // when there are no conversations, INBOX otherwise.
                contentTypeState = remember {
                    mutableStateOf(
                        if (uiState.conversations.isEmpty()) {
                            ChatContentType.PROFESSIONALS
                        } else {
                            ChatContentType.INBOX
                        }
                    )
                }
                val permission: CustomMemberPermission? = customAppRepository.customMemberPermission()
                // A missing member permission means no QR scanning.
                val isAuthorizedToScanQrCode = permission?.isActiveQrReader ?: false
                val inboxChatViewStr =
                    settingsRepository.customAppRepository.customApp?.chat ?: ChatCustomization()
                val inboxChatTitle: String = inboxChatViewStr.name ?: ""
                val themeColor = customAppRepository.themeColorArgb()
                val accentColor = customAppRepository.secondaryColor()
                val selectedTab = contentTypeState.value
                // At most 5 chats can be selected in each list
                val maximumChannelState =
                    if (selectedTab == ChatContentType.INBOX) {
                        myChatViewModel.selectedConversations.size >= 5
                    } else {
                        myChatViewModel.selectedProfessionals.size >= 5
                    }
                val text = (settingsRepository.customAppRepository.customApp?.chat ?: ChatCustomization())
                    .conversationListText ?: ""
                val shouldShowConversation = uiState.conversations.isNotEmpty()
                val text6 = (settingsRepository.customAppRepository.customApp?.chat ?: ChatCustomization())
                    .staffListText ?: ""
                // The inbox tab is enabled only when there are conversations, while the staff tab
                // always is.
                val tabs = listOf(text to shouldShowConversation, text6 to true)

                val centerPermission: CenterPermissionDataSettings =
                    settingsRepository.accountSettings().centerPermission
                val memberPermission: MemberPermissionDataSettings = settingsRepository.memberPermissions()
                var isPremiumActive = false
                try {
                    // Loyalty alone is enough. Otherwise both the center's premium flag and the
                    // member's premium service must be on.
                    isPremiumActive = centerPermission.isActiveLoyalty ||
                        (centerPermission.isActivePremium && memberPermission.isActiveServicePremiun)
                } catch (e: Exception) {
                    // Missing permission data counts as not active
                }

                val chatItemList = uiState.conversations
                val staffList = uiState.staff
                val timeZone: TimeZoneData = settingsRepository.timeZone()
                val onSearchTextChange = { value: String ->
                    searchText = value
                    myChatViewModel.loadChats(contentTypeState.value, value)
                }
                val onTabSelected = { type: ChatContentType -> contentTypeState.value = type }
                // Starting a new chat switches to the professionals tab.
                val onNewChat = { contentTypeState.value = ChatContentType.PROFESSIONALS }

                ChatTabsContent(
                    isAuthorizedToScanQrCode,
                    inboxChatTitle,
                    themeColor,
                    accentColor,
                    searchText,
                    onSearchTextChange,
                    maximumChannelState,
                    tabs,
                    contentTypeState.value,
                    onTabSelected,
                    isPremiumActive,
                    onActionInTab,
                    onNewChat,
                    staffList,
                    chatItemList,
                    timeZone
                )
            }
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = primaryColor
            )
        }
        // Updated on every pass, so the remembered receivers see the latest state object.
        contentTypeRef.element = contentTypeState
        AnimatedVisibility(visible = activeRoom != null) {
            ChatRoomScreen(
                secondaryColor,
                activeRoom,
                chatRoomSheetViewModel,
                chatRoomViewModel,
                context,
                onActionInTab
            )
        }
        LaunchedEffect(Unit) {
            // Each time a room closes, the list is reloaded as if a new-message broadcast had
            // arrived.
            chatRoomViewModel.roomClosed.collect {
                newMessagesReceiver.onReceive(context, null)
            }
        }
        OnLifecycleEvent { event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Registered on resume and removed on pause, always in pairs.
                    // Context.unregisterReceiver throws IllegalArgumentException for a receiver
                    // that is not registered, so the two calls must stay balanced.
                    registerReceiverCompat(context, newMessagesReceiver, filter)
                    registerReceiverCompat(context, newMessageReceiver, filter)
                    myChatViewModel.refreshChats()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    context.unregisterReceiver(newMessagesReceiver)
                    context.unregisterReceiver(newMessageReceiver)
                }
                else -> Unit
            }
        }
    }

        /** Kotlin's launch under the name the induction assistant's selection calls (launch$default's form). */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            asyncWithStart(scope, context, start, block, mask)

        @Composable
        @JvmStatic
        fun RewardsScreen(
            modifier: Modifier = Modifier,
            viewModel: RewardsViewModel = getViewModel(),
            rewardsSize: Color,
            balance: Color,
            onClickShowTutorial: () -> Unit,
            onClickRequestRewards: () -> Unit,
            onClickAccessToRewards: () -> Unit,
        ) {
            // isActive is read straight from loyalty storage on each pass rather than from the
            // state flow, so it changes only when something recomposes this screen.
            val uiState by viewModel.state.collectAsState()
            val isActive = viewModel.loyaltyManager.storage.getLoyaltyInfo().isActiveTutorial
            RewardsContent(
                modifier = modifier,
                uiState = uiState,
                isActive = isActive,
                rewardsSize = rewardsSize,
                balance = balance,
                onClickShowTutorial = onClickShowTutorial,
                onClickRequestRewards = onClickRequestRewards,
                onClickAccessToRewards = onClickAccessToRewards,
            )
            // Each resume refreshes the rewards state.
            OnResumeEffect { viewModel.refresh() }
        }

        @Composable
        @JvmStatic
        fun RewardsContent(
            modifier: Modifier,
            uiState: RewardsUiState,
            isActive: Boolean,
            rewardsSize: Color,
            balance: Color,
            onClickShowTutorial: () -> Unit,
            onClickRequestRewards: () -> Unit,
            onClickAccessToRewards: () -> Unit,
        ) {
            // While loading only the spinner shows. Otherwise the screen shows the balance card,
            // the access button and, when isActive, the tutorial hint and link.
            when {
                uiState.isLoading -> {
                    LoadingView(
                        color = rewardsSize
                    )
                }

                else -> {
                    Column(modifier = modifier) {
                        val balanceTitle = stringResource(2131953241)
                        val subtitle = stringResource(2131953328)
                        InfoCard(
                            InfoCardData(
                                title = balanceTitle,
                                description = subtitle,
                                value = uiState.points,
                            ),
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = dimensionResource(2131165629),
                                    top = dimensionResource(2131165629),
                                    end = dimensionResource(2131165629),
                                ),
                            rewardsSize,
                            onClickRequestRewards,
                        )

                        val buttonText = stringResource(2131952365)
                        PrimaryButton(
                            buttonText,
                            ButtonState.ENABLED,
                            Modifier.padding(
                                start = dimensionResource(2131165629),
                                top = dimensionResource(2131165629),
                                end = dimensionResource(2131165629),
                            ),
                            onClickAccessToRewards,
                            rewardsSize,
                            balance,
                        )

                        if (isActive) {
                            val tooltipMessage = stringResource(2131952900)
                            Text(
                                text = tooltipMessage,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimensionResource(2131165629),
                                        top = 32.dp,
                                        end = dimensionResource(2131165629),
                                    ),
                                style = subtitleTextStyle(),
                            )
                            Text(
                                text = stringResource(2131951788),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimensionResource(2131165629),
                                        top = 32.dp,
                                        end = dimensionResource(2131165629),
                                    )
                                    .clip(RoundedCornerShape(10))
                                    .clickable { onClickShowTutorial() },
                                color = rewardsSize,
                                style = TextStyle(fontFamily = appFontFamily()),
                            )
                        }
                    }
                }
            }
        }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SeeWorkoutScreen(
        seeWorkoutViewModel: SeeWorkoutViewModel,
        onBackPressed: (Boolean) -> Unit,
        enableEdition: Boolean,
        isFirstLoading: Boolean,
        simpleCard: Boolean,
        openAddOrReplaceExercise: (CoreWorkout?) -> Unit,
        openAddOrReplaceExerciseInSuperSet: (CoreWorkout?, SuperSerie) -> Unit,
        openShowExercise: (CoreWorkout, Int, Int) -> Unit,
        openSaveToMyWorkouts: (List<CoreWorkout>) -> Unit,
        openReorderWorkout: (CoreWorkout) -> Unit,
        openReorderSuperSerie: (SuperSerie) -> Unit,
        onCloneLoad: (WorkoutDataSource, Boolean) -> Unit,
        onClickReadQR: () -> Unit,
        onClickNavToWorkoutAssigned: (String) -> Unit,
        viewModel: WorkoutAssignmentViewModel = getViewModel()
    ) {
        // Three state flows drive the dialogs below: loadState, errorState and the assignment view
        // model's flagState.
        val loadState = seeWorkoutViewModel.loadState.collectAsState()
        val errorState = seeWorkoutViewModel.errorState.collectAsState()
        val sheetState = viewModel.flagState.collectAsState()

        // skipHalfExpanded makes the sheet move straight between hidden and expanded.
        val scaffoldState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        val appTheme = seeWorkoutViewModel.appTheme
        val primaryColor = appTheme.primaryColor()
        val secondaryColor = appTheme.secondaryColor()
        val headerTitle = appTheme.headerTitle()

        // These remembered states are shared by the sheet, the read mode and the dialogs, so any
        // of them can open or close a dialog.
        val notificationMessage = remember { mutableStateOf(WorkoutSheetState()) }
        val manualClosed = remember { mutableStateOf(TextInputDialogState(false)) }
        val showConfirmSaveForFilters = remember { mutableStateOf(NoteDialogState()) }
        val showShare = remember { mutableStateOf(false) }
        val showBottomSheetDescription = remember { mutableStateOf<SelectedWorkoutItem?>(null) }
        val showShareChoice = remember { mutableStateOf(false) }
        val showConfirmDeleteSuperSerie = remember { mutableStateOf<SuperSerie?>(null) }
        val showShopBoostWorkout = remember { mutableStateOf(false) }

        val scope = rememberCoroutineScope()

        val titleMessageSomeError = stringResource(2131953545)

        val activity = LocalContext.current
        // Passed to the effect collector and the resume handler, so both can reload the workout.
        val reloadWorkout: () -> Unit = { seeWorkoutViewModel.reloadWorkout() }

        ModalBottomSheetLayout(
            sheetContent = {
                WorkoutScreenBody(
                    isFirstLoading,
                    notificationMessage,
                    loadState,
                    scope,
                    openAddOrReplaceExercise,
                    openReorderWorkout,
                    seeWorkoutViewModel,
                    scaffoldState,
                    manualClosed,
                    showConfirmDeleteSuperSerie,
                    openSaveToMyWorkouts,
                    openShowExercise,
                    showBottomSheetDescription,
                    onCloneLoad,
                    openAddOrReplaceExerciseInSuperSet,
                    openReorderSuperSerie,
                    showConfirmSaveForFilters,
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = scaffoldState
        ) {
            WorkoutReadMode(
                onBackPressed,
                seeWorkoutViewModel,
                primaryColor,
                headerTitle,
                openShowExercise,
                onClickReadQR,
                loadState,
                errorState,
                sheetState,
                showConfirmDeleteSuperSerie,
                scope,
                notificationMessage,
                scaffoldState,
                simpleCard,
                enableEdition,
                isFirstLoading,
                secondaryColor,
                viewModel,
                showShareChoice,
                showShare,
                titleMessageSomeError,
                showBottomSheetDescription,
                manualClosed,
                showConfirmSaveForFilters,
                showShopBoostWorkout
            )
        }

        // Confirming closes the dialog first, then renames the workout.
        TextInputDialog(
            show = manualClosed.value.isVisible,
            isLoading = manualClosed.value.isLoading,
            text = manualClosed.value.text,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onDismiss = { manualClosed.value = TextInputDialogState(false) },
            onConfirm = { name: String ->
                manualClosed.value = TextInputDialogState(false)
                seeWorkoutViewModel.renameWorkout(name)
            }
        )

        NoteInputDialog(
            show = showConfirmSaveForFilters.value.isVisible,
            onDismiss = { showConfirmSaveForFilters.value = NoteDialogState() },
            text = showConfirmSaveForFilters.value.text ?: "",
            label = showConfirmSaveForFilters.value.label,
            placeholder = showConfirmSaveForFilters.value.placeholder,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onConfirm = { note: String ->
                showConfirmSaveForFilters.value = NoteDialogState()
                seeWorkoutViewModel.saveNote(note)
            }
        )

        // Shown while loadState asks whether to save changes.
        ConfirmDialog(
            show = loadState.value.showSaveChangesDialog,
            title = stringResource(2131952933),
            message = stringResource(2131952664),
            confirmText = stringResource(2131951702),
            cancelText = stringResource(2131951692),
            color = primaryColor,
            onConfirm = { seeWorkoutViewModel.saveChanges() },
            onCancel = { seeWorkoutViewModel.discardChanges() }
        )

        // Load or save error; the loaded message wins over the generic one
        LevelResultDialog(
            show = loadState.value.hasLoadError || errorState.value.hasError || loadState.value.hasSaveError,
            content = DialogContent(
                title = stringResource(2131953181),
                subtitle = stringResource(2131953488),
                message = stringResource(2131952246),
                detail = loadState.value.errorMessage ?: errorState.value.errorMessage ?: stringResource(2131952249),
                firstButtonText = stringResource(2131951777),
                onFirstButton = {
                    seeWorkoutViewModel.clearErrors()
                    if (loadState.value.hasLoadError) onBackPressed(false)
                }
            ),
            screen = LevelResultScreen.ERROR
        )

        // The cancel action runs in the remembered scope with the current error state.
        LevelResultDialog(
            show = errorState.value.showWarning,
            content = DialogContent(
                title = stringResource(2131953669),
                subtitle = stringResource(2131952770),
                message = stringResource(2131952771),
                firstButtonText = stringResource(2131951789),
                secondButtonText = stringResource(2131951668),
                onFirstButton = { seeWorkoutViewModel.confirmWarning(errorState.value) },
                onSecondButton = { scope.launch { seeWorkoutViewModel.cancelWarning(errorState.value) } }
            ),
            screen = LevelResultScreen.WARNING
        )

        // Both share options close this dialog and open the share dialog: the positive one
        // prepares a link, the negative one a QR.
        AlertMessageDialog(
            show = showShareChoice.value,
            onDismiss = { showShareChoice.value = false },
            title = stringResource(2131953669),
            type = DialogType.WARNING,
            subtitle = stringResource(2131952769),
            message = stringResource(2131953668),
            positiveText = stringResource(2131952436),
            onPositive = {
                showShareChoice.value = false
                showShare.value = true
                seeWorkoutViewModel.prepareShareLink()
            },
            negativeText = stringResource(2131952434),
            onNegative = {
                showShareChoice.value = false
                showShare.value = true
                seeWorkoutViewModel.prepareShareQr()
            },
            neutralText = stringResource(2131952433),
            onNeutral = { showShareChoice.value = false }
        )

        ShareWorkoutDialog(
            show = showShare.value,
            shareInfo = seeWorkoutViewModel.shareInfo,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onShare = { message: String ->
                showShare.value = false
                seeWorkoutViewModel.shareWorkout(message)
            },
            onCopyLink = {
                showShare.value = false
                seeWorkoutViewModel.copyShareLink()
            },
            onCancel = {
                showShare.value = false
                seeWorkoutViewModel.cancelShare()
            }
        )

        // Each of the three buttons acts on the selected item together with any superserie, then
        // clears both selections. Dismissing only clears them.
        LevelResultSheet(
            show = showBottomSheetDescription.value != null,
            content = DialogContent(
                title = stringResource(2131953181),
                subtitle = stringResource(2131953569),
                message = stringResource(2131952573),
                firstButtonText = stringResource(2131952753),
                secondButtonText = stringResource(2131952755),
                thirdButtonText = stringResource(2131952754),
                onFirstButton = {
                    showBottomSheetDescription.value?.let {
                        seeWorkoutViewModel.removeExercise(it, showConfirmDeleteSuperSerie.value)
                    }
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                },
                onSecondButton = {
                    showBottomSheetDescription.value?.let {
                        seeWorkoutViewModel.removeFromSession(it, showConfirmDeleteSuperSerie.value)
                    }
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                },
                onThirdButton = {
                    showBottomSheetDescription.value?.let {
                        seeWorkoutViewModel.removeFromWorkout(it, showConfirmDeleteSuperSerie.value)
                    }
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                },
                dismissible = true,
                onDismiss = {
                    showBottomSheetDescription.value = null
                    showConfirmDeleteSuperSerie.value = null
                }
            ),
            screen = LevelResultScreen.ERROR
        )

        // Closing the success dialog, or the save-error one below, also clears the boost-workout
        // flag.
        LevelResultDialog(
            show = errorState.value.showSuccess,
            content = DialogContent(
                title = stringResource(2131952638),
                subtitle = stringResource(2131953285),
                message = stringResource(2131953289),
                firstButtonText = stringResource(2131951723),
                onFirstButton = {
                    showShopBoostWorkout.value = false
                    seeWorkoutViewModel.dismissSuccess()
                }
            ),
            screen = LevelResultScreen.SUCCESS
        )

        LevelResultDialog(
            show = errorState.value.showSaveError,
            content = DialogContent(
                title = stringResource(2131953181),
                subtitle = stringResource(2131953488),
                message = stringResource(2131953288),
                detail = stringResource(2131953273),
                firstButtonText = stringResource(2131951777),
                onFirstButton = {
                    showShopBoostWorkout.value = false
                    seeWorkoutViewModel.dismissSaveError()
                }
            ),
            screen = LevelResultScreen.ERROR
        )

        // Confirming a replacement runs in the remembered scope with the current error state.
        ConfirmDialog(
            show = errorState.value.showReplaceWorkout,
            title = stringResource(2131952695),
            message = stringResource(2131952694),
            confirmText = stringResource(2131951704).uppercase(),
            cancelText = stringResource(2131951692).uppercase(),
            color = primaryColor,
            onConfirm = { scope.launch { seeWorkoutViewModel.confirmReplaceWorkout(errorState.value) } },
            onCancel = { seeWorkoutViewModel.cancelReplaceWorkout() }
        )

        ConfirmDialog(
            show = errorState.value.showReplaceSession,
            title = stringResource(2131952695),
            message = stringResource(2131952697),
            confirmText = stringResource(2131951704).uppercase(),
            cancelText = stringResource(2131951692).uppercase(),
            color = primaryColor,
            onConfirm = { scope.launch { seeWorkoutViewModel.confirmReplaceSession(errorState.value) } },
            onCancel = { seeWorkoutViewModel.cancelReplaceSession() }
        )

        // Loading

        LoadingOverlay(isLoading = errorState.value.isLoading, color = primaryColor)

        ConfirmDialog(
            show = errorState.value.showInfoDialog,
            title = stringResource(2131953553),
            message = stringResource(2131953554),
            confirmText = stringResource(2131951672).uppercase(),
            color = primaryColor,
            onConfirm = { seeWorkoutViewModel.dismissInfoDialog() }
        )

        ConfirmDialog(
            show = errorState.value.showNoticeDialog,
            title = stringResource(2131953547),
            message = stringResource(2131952713),
            confirmText = stringResource(2131951672).uppercase(),
            color = primaryColor,
            onConfirm = { seeWorkoutViewModel.dismissNoticeDialog() }
        )

        // Accepting navigates with the second value of assignedDialog, and only when that value is
        // non-null.
        AlertMessageDialog(
            show = sheetState.value.assignedDialog.first,
            onDismiss = { viewModel.hideAssignedDialog() },
            title = stringResource(2131952638),
            type = DialogType.SUCCESS,
            subtitle = stringResource(2131953699),
            message = stringResource(2131953053),
            positiveText = stringResource(2131951723),
            onPositive = {
                viewModel.hideAssignedDialog()
                sheetState.value.assignedDialog.second?.let(onClickNavToWorkoutAssigned)
            }
        )

        // Unassigning uses the workout id held by seeWorkoutViewModel.
        AlertMessageDialog(
            show = sheetState.value.showUnassignDialog,
            onDismiss = { viewModel.hideUnassignDialog() },
            title = stringResource(2131953669),
            type = DialogType.WARNING,
            subtitle = stringResource(2131952428),
            message = stringResource(2131952429),
            positiveText = stringResource(2131951786),
            onPositive = { viewModel.unassignWorkout(seeWorkoutViewModel.workoutId) },
            negativeText = stringResource(2131951731),
            onNegative = { viewModel.hideUnassignDialog() }
        )

        AlertMessageDialog(
            show = sheetState.value.showAssignError,
            onDismiss = { viewModel.hideAssignError() },
            title = stringResource(2131953181),
            type = DialogType.ERROR,
            subtitle = stringResource(2131953488),
            message = String.format("%s\n\n%s", stringResource(2131952246), stringResource(2131952249)),
            positiveText = stringResource(2131951777),
            onPositive = { viewModel.hideAssignError() }
        )

        // Started once for the screen's lifetime, with the activity context and the reload action.
        LaunchedEffect(Unit) {
            seeWorkoutViewModel.collectEffects(activity, reloadWorkout)
        }

        OnResumeEffect {
            seeWorkoutViewModel.onResume(activity, reloadWorkout, showShopBoostWorkout)
        }

        // Nav back

        BackHandler { onBackPressed(false) }
    }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun TimetableDetailScreen(
            onBackClick: () -> Unit,
            onNavFeeOrGetCredits: (Boolean) -> Unit,
            onNavStreaming: (String) -> Unit,
            onNavBookingWorkout: (AccessToWorkout) -> Unit,
            onNavOtherAssistants: (OtherAssistantsData) -> Unit,
            viewModel: TimetableDetailViewModel,
        ) {
            // Activity results go straight to the view model.
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { viewModel.onActivityResult(it) }
            val primaryColor = viewModel.colors.primaryColor()
            val secondaryColor = viewModel.colors.secondaryColor()
            // Cast to the implementation to reach detailState and uiStateFlow. Any other
            // TimetableDetailViewModel fails here with a ClassCastException.
            val detailViewModel = viewModel as TimetableDetailViewModelImpl
            val detailState = detailViewModel.detailState.collectAsState()
            val uiState = detailViewModel.uiStateFlow.asStateFlow().collectAsState()
            val context = LocalContext.current
            val isFirstResume = remember { mutableStateOf(true) }
            val pullRefreshState = rememberPullRefreshState(
                refreshing = uiState.value.isLoading,
                onRefresh = { viewModel.refresh() },
            )
            val scope = rememberCoroutineScope()
            // When the user hides the sheet while the state still wants it shown, the view model
            // is told. The change itself is always allowed.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { value ->
                    if (value == ModalBottomSheetValue.Hidden && uiState.value.showBottomSheet) {
                        viewModel.hideBottomSheet()
                    }
                    true
                },
                skipHalfExpanded = true,
            )

            ModalBottomSheetLayout(
                sheetContent = {
                    DetailSheetContent(
                        primaryColor,
                        secondaryColor,
                        viewModel,
                        uiState,
                        scope,
                        launcher,
                        sheetState,
                        context,
                        detailState,
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(2131100401)),
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            ) {
                DetailContent(
                    pullRefreshState,
                    viewModel,
                    onBackClick,
                    primaryColor,
                    secondaryColor,
                    detailState,
                    uiState,
                    context,
                )
            }

            // An invalid workout id closes the screen.
            if (detailState.value.workout.id <= -1) {
                onBackClick()
                viewModel.resetNavigation(false)
            }

            // Booking errors and general errors share one dialog, and dismissing tells the view
            // model which kind closed. A literal message wins over a resource id, with a generic
            // text last.
            val showErrorDialog = uiState.value.showBookingError || uiState.value.showError
            val errorTitle = stringResource(2131952533)
            val errorMessage = uiState.value.errorMessage
                ?: stringResource(uiState.value.errorMessageRes ?: 2131952249)
            InfoDialog(
                showErrorDialog,
                errorTitle,
                errorMessage,
                stringResource(2131951723),
                primaryColor,
                { viewModel.dismissErrorDialog(uiState.value.showBookingError) },
            )

            val showCreditsDialog = uiState.value.showBuyCreditsDialog
            val creditsTitle = stringResource(2131953252)
            val creditsMessage = uiState.value.errorMessage
                ?: uiState.value.errorMessageRes?.let { stringResource(it) }
            TwoButtonDialog(
                showCreditsDialog,
                creditsTitle,
                creditsMessage ?: "",
                stringResource(2131951676),
                stringResource(2131953473),
                primaryColor,
                {
                    viewModel.hideDialogs()
                    onNavFeeOrGetCredits(false)
                },
                { viewModel.hideDialogs() },
            )

            val showNoCreditsDialog = uiState.value.showNoCreditsDialog
            val noCreditsTitle = stringResource(2131953252)
            val noCreditsMessage = uiState.value.errorMessage ?: stringResource(2131952520)
            val firstButtonText = stringResource(2131951669)
            val secondButtonText = stringResource(2131953303)
            val thirdButtonText = stringResource(2131951692)
            // Three choices: go to get credits or a fee, close, or book without credits.
            ThreeButtonDialog(
                showNoCreditsDialog,
                noCreditsTitle,
                noCreditsMessage,
                firstButtonText,
                secondButtonText,
                primaryColor,
                {
                    viewModel.hideDialogs()
                    onNavFeeOrGetCredits(true)
                },
                { viewModel.hideDialogs() },
                thirdButtonText,
                { viewModel.bookWithoutCredits() },
            )

            val showNoFeeDialog = uiState.value.showNoFeeDialog
            val noFeeTitle = stringResource(2131953252)
            val noFeeMessage = uiState.value.errorMessage ?: stringResource(2131952522)
            TwoButtonDialog(
                showNoFeeDialog,
                noFeeTitle,
                noFeeMessage,
                stringResource(2131951669),
                stringResource(2131951692),
                primaryColor,
                {
                    viewModel.hideDialogs()
                    onNavFeeOrGetCredits(true)
                },
                { viewModel.hideDialogs() },
            )

            // Navigation one-shots: each non-null target navigates and is reset at once, so it
            // runs once per value.
            if (uiState.value.streamingUrl != null) {
                onNavStreaming(uiState.value.streamingUrl!!)
                viewModel.resetNavigation(true)
            }
            if (uiState.value.accessToWorkout != null) {
                onNavBookingWorkout(uiState.value.accessToWorkout!!)
                viewModel.resetNavigation(true)
            }
            if (uiState.value.otherAssistants != null) {
                onNavOtherAssistants(uiState.value.otherAssistants!!)
                viewModel.resetNavigation(false)
            }

            val showLoading = uiState.value.isLoading
            val loadingMessage = uiState.value.loadingMessage?.let { stringResource(it) }
            LoadingDialog(showLoading, loadingMessage ?: "", primaryColor)

            // onDispose runs when the screen leaves composition.
            DisposableEffect(Unit) {
                onDispose { viewModel.onDispose() }
            }
            // Re-keyed on showBottomSheet, so every change to it shows or hides the sheet.
            LaunchedEffect(uiState.value.showBottomSheet) {
                scope.launch {
                    if (uiState.value.showBottomSheet) sheetState.show() else sheetState.hide()
                }
            }
            OnResumeEffect {
                // The first resume is skipped; every later one refreshes.
                if (isFirstResume.value) {
                    isFirstResume.value = false
                } else {
                    viewModel.refresh()
                }
            }
        }

    @JvmField
    var cachedVector: ImageVector? = null

    // Deletes everything below the directory; the first failure is rethrown after all entries were tried.
    @JvmStatic
    fun deleteContents(fileStore: FileSystem, directory: Path) {
        // A directory that does not exist counts as already empty.
        val children: List<Path>
        try {
            children = fileStore.list(directory)
        } catch (e: FileNotFoundException) {
            return
        }
        var exception: IOException? = null
        for (child in children) {
            try {
                // Directories are emptied recursively before their own delete, so a/b/c below
                // directory goes as c, then b, then a. The directory itself is kept.
                if (fileStore.metadata(child).isDirectory) {
                    deleteContents(fileStore, child)
                }
                fileStore.delete(child)
            } catch (e: IOException) {
                // Only the first failure is kept and later ones are dropped. The loop still goes
                // on with the remaining children.
                if (exception == null) {
                    exception = e
                }
            }
        }
        if (exception != null) {
            throw exception
        }
    }

    // Returns a task that completes once every given task has finished.
    @JvmStatic
    fun whenAllTasks(list: List<BackgroundTask?>): Task<Void> {
        // An empty list succeeds at once with a null result.
        if (list.isEmpty()) {
            return Tasks.forResult(null)
        }
        val iterator = list.iterator()
        // Every entry is checked before anything is combined, so a null anywhere fails with
        // NullPointerException and no combined task is made.
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        // The result completes once each task has succeeded, failed or been cancelled; it fails
        // when any of them failed, and is cancelled when any was cancelled.
        @Suppress("UNCHECKED_CAST")
        return Tasks.whenAll(list as List<BackgroundTask>)
    }

    // Circle with the first two characters of the nickname.
    @Composable
    @JvmStatic
    fun NicknameInitials(
        modifier: Modifier = Modifier,
        nickname: String,
        color: Color = colorResource(2131099834),
        textStyle: TextStyle = SharedUi.defaultInitialsStyle()
    ) {
        Box(modifier.background(color, CircleShape)) {
            // A blank nickname shows nothing. "Ann" shows "An", and "A" shows "A".
            Text(if (!nickname.isBlank()) nickname.take(2) else "", Modifier.align(Alignment.Center), style = textStyle)
        }
    }

    // Runs the block in the merged context: inline when the context is unchanged, undispatched when the
    // interceptor is the same, otherwise dispatched and possibly suspended.
    @JvmStatic
    fun runWithContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    fun launchWriter(
        scope: CoroutineScope,
        coroutineContext: CoroutineContext,
        autoFlush: Boolean,
        block: Function2<*, *, *>
    ): io.ktor.utils.io.v_2 {
        // The new ByteChannel uses autoFlush, while createByteChannel is always given true.
        @Suppress("UNCHECKED_CAST")
        return createByteChannel(scope, coroutineContext, ByteChannel(autoFlush), true, block as suspend CoroutineScope.() -> Unit)
    }

    // Full-width button; colors and border follow the enabled flag.
    @Composable
    @JvmStatic
    fun BorderedButton(
        textButton: String,
        isEnabled: Boolean,
        modifier: Modifier = Modifier,
        color: Color,
        onClickButton: () -> Unit
    ) {
        // Enabled uses color for the text and the border; disabled switches the text, container
        // and border to fixed colour resources. The button itself stays clickable in both states.
        val contentColor = if (isEnabled) color else colorResource(2131099767)
        val containerColor = if (isEnabled) colorResource(2131100401) else colorResource(2131099829)
        val borderColor = if (isEnabled) color else colorResource(2131099846)
        OutlinedButton(
            onClickButton,
            modifier.fillMaxWidth().height(dimensionResource(2131165268)),
            shape = RoundedCornerShape(10),
            colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(containerColor = containerColor),
            border = BorderStroke(1.dp, borderColor)
        ) {
            Text(textButton, color = contentColor)
        }
    }

}

fun String.trimMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = this.lines()
    val lastIndex = lines.lastIndex

    // A line whose first non-blank text is "|" keeps what follows it, so "   |a" gives "a". Lines
    // without the prefix are kept whole, indentation included.
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) {
            // A blank first or last line is dropped.
            null
        } else (line.trimStart().let { trimLeadingLine ->
            if (trimLeadingLine.startsWith(marginPrefix)) {
                trimLeadingLine.substring(marginPrefix.length)
            } else null
        } ?: line)
    }.joinTo(StringBuilder(this.length), "\n").toString()
}

@Throws(GeneralSecurityException::class)
fun concatBytes(vararg arrays: ByteArray): ByteArray {
    var size = 0
    for (arr in arrays) {
        // Checks before adding, so the running size never overflows: sizes Int.MAX_VALUE - 1 and 2
        // throw instead of wrapping.
        if (size > Int.MAX_VALUE - arr.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        size += arr.size
    }

    val result = ByteArray(size)
    var offset = 0

    for (src in arrays) {
        // Copies in argument order, so ([1, 2], [], [3]) gives [1, 2, 3].
        System.arraycopy(src, 0, result, offset, src.size)
        offset += src.size
    }

    return result
}

fun String.trimIndent(): String {
    val lines = lines()
    // The smallest indent among non-blank lines is removed from every line, so "  a" and "    b"
    // become "a" and "  b". Blank lines shorter than that indent become empty.
    val minIndent = lines
        .filter { it.isNotBlank() }
        .minOfOrNull { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } } ?: 0

    return lines
        .mapIndexedNotNull { index, line ->
            if (index == 0 || index == lines.lastIndex) {
                // Blank first and last lines are dropped, while blank lines in between are kept.
                if (line.isBlank()) return@mapIndexedNotNull null
            }
            line.drop(minIndent)
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}

@Volatile var internalIsSentryEnabled = true

fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    // Distance between the centres across the direction. Moving left or right compares vertical
    // centres, so tops 0 and 40 with height 20 each give |10 - 50| = 40. Integer halving drops any
    // .5.
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT ->
            Math.abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))
        View.FOCUS_UP, View.FOCUS_DOWN ->
            Math.abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

internal fun Int?.isPausedState(): Boolean {
    // Only 5 and 7 count; null and every other value give false.
    return this == 5 || this == 7
}

fun inlineListPlus(holder: Any?, element: Any?): Any? {
    // Holds zero, one or many elements in one slot. null becomes the element itself, a single
    // element becomes a new list of two, and an existing ArrayList gets the element added in place
    // and is returned.
    return when (holder) {
        null -> element
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            (holder as ArrayList<Any?>).add(element)
            holder
        }
        else -> {
            val list = ArrayList<Any?>(4)
            list.add(holder)
            list.add(element)
            list
        }
    }
}

fun scopeOf(context: CoroutineContext): CoroutineScope =
    CoroutineScope(if (context[Job] == null) context + Job() else context)

fun Buffer.readFully(destination: ByteBuffer, length: Int) {
    val memory = this.memory
    val readPosition = this.readPosition
    // Fails before touching anything when fewer than length bytes are readable: 3 readable bytes
    // and a length of 4 throw EOFException.
    if (writePosition - readPosition < length) {
        throw EOFException("Not enough bytes to read a buffer content of size $length.")
    }
    val limit = destination.limit()
    try {
        // The limit is narrowed so the copy writes at most length bytes, and it is restored in
        // finally even if the copy throws.
        destination.limit(destination.position() + length)
        memory.copyTo(destination, readPosition)
    } finally {
        destination.limit(limit)
    }
    // The read position advances by length only after the copy succeeded.
    discardExact(length)
}

fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    // A transform always wins. Otherwise a CharSequence or null is appended directly, with null as
    // "null", a Char as a character, and anything else through toString.
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun reportDoubleSubscription(consumer: Class<*>) {
    val name = consumer.name
    // Sent to RxJavaPlugins.onError instead of being thrown, so the caller keeps running and the
    // global error handler decides what happens.
    RxJavaPlugins.onError(
        ProtocolViolationException(
            "It is not allowed to subscribe with a(n) $name multiple times. " +
                "Please create a fresh instance of $name and subscribe that to the target source instead."
        )
    )
}

fun equalsNullSafe(o1: Any?, o3: Any?): Boolean {
    // The left operand's equals decides, so an asymmetric equals can give different results for
    // swapped arguments.
    return if (o1 == null) o3 == null else o1.equals(o3);
}

fun roundToInt(value: Float): Int {
    // Rounds halves away from zero: 2.5 gives 3 and -2.5 gives -3, while -2.4 gives -2 because
    // toInt truncates -2.9 toward zero.
    val sign = if(value < 0) -1 else 1
    return (value + (0.5f*sign)).toInt()
}

/**
 * Returns the sum of its arguments, throwing an exception if the result overflows a [Long].
 * @param x the first value
 * @param y the second value
 * @return the result
 * @throws ArithmeticException if the result overflows a long
 */
fun addExactLong(x: Long, y: Long): Long {
    val result = x + y
    // Overflow happened exactly when both operands share a sign and the result has the other sign.
    // Long.MAX_VALUE + 1 has a positive x and a negative result, so it throws; mixed signs can
    // never overflow.
    if ((x xor result) < 0L && (x xor y) >= 0L) {
        throw ArithmeticException("The calculation caused an overflow: $x + $y")
    }
    return result
}

fun toIntExact(value: Long): Int {
    // Both limits are inclusive: 2147483647 passes and 2147483648 throws.
    if (Int.MIN_VALUE <= value && value <= Int.MAX_VALUE) {
        return value.toInt()
    } else {
        throw ArithmeticException("Value cannot fit in an int: $value")
    }
}

fun Bitmap.getBitmapByteSize(): Int {
    // A recycled bitmap cannot be measured, so it throws with its size and config in the message.
    if (isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: " +
                "$this [${width} x $height] + $config",
        )
    }
    try {
        // allocationByteCount reports the whole backing allocation, which can be larger than width
        // times height times bytes per pixel for a reused bitmap.
        return allocationByteCount
    } catch (ignored: Exception) {
        // Fall back to an estimate from the dimensions and the pixel format.
        var bytesPerPixel: Int
        // Fallback estimate by config: ALPHA_8 is 1 byte, RGB_565 and ARGB_4444 are 2, RGBA_F16 is
        // 8, and everything else is 4. A 100 x 50 ARGB_8888 bitmap gives 20000.
        when (config) {
            Bitmap.Config.ALPHA_8 -> bytesPerPixel = 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> bytesPerPixel = 2
            Bitmap.Config.RGBA_F16 -> bytesPerPixel = 8
            else -> bytesPerPixel = 4
        }
        return width * height * bytesPerPixel
    }
}

/**
 * Distance input with a value field and a unit selector side by side,
 * followed by an error text shown while the value is flagged.
 */
@Composable
fun DistanceField(
    currentValue: String,
    isValueEnabled: Boolean,
    currentUnit: SportDistanceType?,
    isUnitEnabled: Boolean,
    onValueChange: (String) -> Unit,
    onUnitChange: (SportDistanceType) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The value field is configured by the current unit, with METERS when none is set.
                DataInputField(
                    null,
                    currentValue,
                    R.string.tv_distance,
                    isValueEnabled,
                    createDistanceConfig(currentUnit ?: SportDistanceType.METERS),
                    onValueChange,
                )
            }
            Spacer(Modifier.width(8.dp))

            Column(modifier = Modifier.weight(1f)) {
                DistanceUnitSelector(currentUnit ?: SportDistanceType.METERS, isUnitEnabled, onUnitChange)
            }
        }
        // The error line is always laid out; isValueEnabled only decides whether it holds text.
        // DataItemFormContent passes hasDistanceError here.
        val errorText =
            if (isValueEnabled) stringResource(R.string.txt_must_select_distance) else ""

        Text(
            errorText,
            style = AppScreens.labelTextStyle4(),
            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
        )
    }
}

/** The distance's unit as a button; while [enabled], a tap lists the units and a pick reaches [onUnitChange]. */
@Composable
fun DistanceUnitSelector(unit: SportDistanceType, enabled: Boolean, onUnitChange: (SportDistanceType) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        OutlinedButton(onClick = { expanded = true }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(unit.symbol())
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Every unit is offered, including the current one. A pick closes the menu before
            // calling onUnitChange.
            SportDistanceType.values().forEach { option ->
                DropdownMenuItem(text = { Text(option.symbol()) }, onClick = {
                    expanded = false
                    onUnitChange(option)
                })
            }
        }
    }
}

/**
 * Anything but KILOMETERS is labelled "m".
 */
private fun SportDistanceType.symbol() = if (this == SportDistanceType.KILOMETERS) "km" else "m"

internal fun createDistanceConfig(type: SportDistanceType): ErrorLogEntry =
    when (type) {
        // Only KILOMETERS gets 2, and every other unit, including the METERS fallback, gets 4; all
        // units share the decimal keyboard.
        SportDistanceType.KILOMETERS -> ErrorLogEntry(2, KeyboardType.Decimal)
        else -> ErrorLogEntry(4, KeyboardType.Decimal)
    }

public fun <T> forResult(result: T?): Task<T?> {
    // The task is completed before it is returned, so callers receive an already successful task.
    // A null result is allowed.
    val task = TaskCompletionSource<T?>()
    task.setResult(result)
    return task.task
}

@Throws(ExecutionException::class)
public fun <TResult> getResult(task: Task<TResult?>): TResult? {
    if (task.isSuccessful) {
        return task.result
    }
    // Cancellation is checked before the failure cause is wrapped.
    if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
    }
    // A failed task's exception becomes the cause of the ExecutionException.
    throw ExecutionException(task.exception)
}

@Composable
fun SectionHeader(
    title: String,
    subtitle: String,
    icon: Painter,
    iconTint: Color,
) {
    // Title and subtitle sit on the left, the tinted icon at the right edge, and a divider inset
    // by 16 below them.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.padding(16.dp, 12.dp, 0.dp, 12.dp)) {
                Text(title, style = AppScreens.headerTextStyle())

                Text(subtitle, style = AppScreens.getSubtitleTextStyle())
            }

            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.padding(0.dp, 0.dp, 16.dp, 0.dp),
                tint = iconTint,
            )
        }

        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }
}

/** Restricts the database file to read and write access for its owner only. */
public fun restrictDatabaseFilePermissions(logProvider: LogProvider, db: SQLiteDatabase) {
    val databaseFile = File(db.path)
    // First removes read and write for everyone (ownerOnly false), then grants both back to the
    // owner only. The order matters, because granting first would be undone by the removals.
    val readableOff = databaseFile.setReadable(false, false)
    val logger: Logger = logProvider.logger
    if (!readableOff) {
        // Failures are only logged; nothing is thrown for them.
        logger.log("Failed to turn off database read permission")
    }
    if (!databaseFile.setWritable(false, false)) {
        logger.log("Failed to turn off database write permission")
    }
    if (!databaseFile.setReadable(true, true)) {
        logger.log("Failed to turn on database read permission for owner")
    }
    if (!databaseFile.setWritable(true, true)) {
        logger.log("Failed to turn on database write permission for owner")
    }
}

@Composable
fun ClickableRow(
    title: String,
    color: Color,
    onClick: () -> Any?,
) {
    // The whole block, divider included, is clickable. The subtitle is always the bt_error string
    // in color.
    Column(modifier = Modifier.clickable { onClick() }) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.padding(16.dp, 12.dp, 0.dp, 12.dp)) {
                Text(title, style = AppScreens.headerTextStyle())

                Text(
                    stringResource(R.string.bt_error),
                    color = color,
                    style = AppScreens.getSubtitleTextStyle(),
                )
            }

            Icon(
                painterResource(R.drawable.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.padding(0.dp, 0.dp, 16.dp, 0.dp),
                tint = Color.Black,
            )
        }

        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }
}

/** A photo's source: [openImageFromGallery] or [openTakeANewImage], in the colour whose packed value is [id]. */
@Composable
fun ImagePickerDialog(
    title: String,
    id: Long,
    onDissmiss: () -> Unit,
    openImageFromGallery: () -> Unit,
    openTakeANewImage: () -> Unit
) {
    // id is a packed Color value, as PhotoCapture passes from Color.value, so Color(id.toULong())
    // restores the same colour.
    val color = Color(id.toULong())
    // The confirm button opens the camera and the dismiss button the gallery. A tap outside calls
    // onDissmiss.
    AlertDialog(
        onDismissRequest = onDissmiss,
        confirmButton = { TextButton(openTakeANewImage) { Text(stringResource(R.string.image_picker_camera), color = color) } },
        dismissButton = { TextButton(openImageFromGallery) { Text(stringResource(R.string.image_picker_gallery), color = color) } },
        title = { Text(title) },
    )
}

@Composable
fun SaveDialog(
    title: String,
    show: Boolean = false,
    id: Long,
    onDissmiss: () -> Unit,
    openImageFromGallery: () -> Unit,
    openTakeANewImage: () -> Unit
) {

    // Nothing composes while show is false, which is its default.
    if (show) {
        ImagePickerDialog(
            title,
            id,
            onDissmiss,
            openImageFromGallery,
            openTakeANewImage
        )
    }
}

@Composable
internal fun EmptyStateMessage() {
    // A fixed 150-high box with the QR_READING_FAIL text centred across its width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
    ) {
        Text(
            text = stringResource(id = R.string.QR_READING_FAIL),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = ScreenComposables.getSubtitleTextStyle()
        )
    }
}

internal fun startRewardsTutorial(context: Context, openBeforeRewards: Boolean) {
    // The flag travels to the activity as the openBeforeRewards extra.
    val starter = Intent(context, RewardsTutorialActivity::class.java).apply {
        putExtra("openBeforeRewards", openBeforeRewards)
    }
    context.startActivity(starter)
}

fun DataItemForm.withDistanceInput(input: Pair<Boolean, String?>, type: SportDistanceType): DataItemForm {
    val hasError = input.first
    val text = input.second
    // On error the previous distance is kept and only the raw text, the flag and the unit are
    // stored. On success the text is parsed, so it must be a valid double, and a null text clears
    // the distance.
    return if (hasError) {
        copy(hasError = true, sportDistanceType = type, distanceText = text ?: "")
    } else {
        copy(
            distance = text?.toDouble(),
            hasError = false,
            sportDistanceType = type,
            distanceText = text ?: ""
        )
    }
}

@Composable
fun OnNavigateToOpenEditSerieScreen(
    serieToEdit: WorkoutSeries,
    serieList: List<WorkoutSeries>,
    isPT: Boolean,
    navController: NavHostController,
    closeActivity: (String?) -> Unit
) {
    // A nested NavHost whose only graph is editSerieGraph, starting at WorkoutScreensRoute.route.
    NavHost(
        navController = navController,
        startDestination = WorkoutScreensRoute.route
    ) {
        editSerieGraph(serieToEdit, serieList, isPT, closeActivity)
    }
}

fun parseQuery(query: String): Parameters {
    // An empty query returns Parameters.Empty without building anything.
    if (query.lastIndex < 0) return Parameters.Empty
    val values = ParametersBuilder()
    val lastIndex = query.lastIndex
    var count = 0
    var nameStartOffset = 0
    var equalIndex = -1

    // reading stops after 1000 parameters
    for (index in 0..lastIndex) {
        // count grows only at '&', so after the 1000th '&' the loop stops, and the rest of the
        // query, including the segment being read, is dropped.
        if (count == 1000) {
            break
        }
        val char = query[index]
        // Each '&' closes a segment. An empty one, such as the middle of "a=1&&b", trims to
        // nothing and is skipped in emitDelimitedPair.
        if (char == '&') {
            emitDelimitedPair(values, query, nameStartOffset, equalIndex, index, false)
            nameStartOffset = index + 1
            count++
            equalIndex = -1
        } else if (char == '=' && equalIndex == -1) {
            // Only the first '=' splits a segment, so "a=b=c" gives name a and value "b=c".
            equalIndex = index
        }
    }

    // The final segment has no '&' after it and is emitted here, unless the limit was reached.
    if (count != 1000) {
        // decodeEntities is false, so names and values stay raw substrings with no decoding.
        emitDelimitedPair(values, query, nameStartOffset, equalIndex, query.length, false)
    }
    return values.build()
}

@Composable
fun DetailScaffold(
    isEditable: Boolean = false,
    primaryId: Long,
    secondaryId: Long,
    onBackPressed: () -> Unit,
    onNavToInstrucctions: () -> Unit
) {
    // The bottom bar starts expanded. Its state lives here, so it survives recomposition.
    val isExpanded = remember { mutableStateOf(true) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { DetailTopBar(onBackPressed, isEditable) },
        bottomBar = { DetailBottomBar(primaryId, secondaryId, onNavToInstrucctions, isExpanded) },
        content = { DetailContent(primaryId) }
    )
}

fun SelectableOption.toOptionState(selectedId: Int?, disabled: Boolean): OptionState {
    // disabled wins over selection, and a null selectedId or a different id gives UNSELECTED.
    // selectedId 3 with id 3 and disabled false gives SELECTED.
    return if (disabled) {
        OptionState.DISABLE
    } else if (selectedId == null || selectedId != id) {
        OptionState.UNSELECTED
    } else {
        OptionState.SELECTED
    }
}

@Composable
internal fun ShowOptionSelectorPTPadding(
    modifier: Modifier = Modifier,
    selectedOption: Int?,
    labelRes: Int,
    listItems: List<String>,
    enabled: Boolean = false,
    onChangeOption: (Int) -> Unit
) {
    val expanded = remember {
        mutableStateOf(false)
    }
    // Remembered without a key, so the text is taken from listItems[selectedOption] once.
    // selectedOption must be a valid index, and later changes to it do not update the field.
    val updateOption = remember {
        mutableStateOf(
            if (selectedOption == null) "" else listItems[selectedOption]
        )
    }
    val textFieldSize = remember { mutableStateOf(Size.Zero) }
    val rotationAngle = animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        animationSpec = tween(durationMillis = 400, easing = app.workout.ui.C_2.b)
    )

    // Both the box and the trailing icon toggle the menu.
    val onDropdownClick = remember {
        {
            expanded.value = !expanded.value
        }
    }
    Box(modifier = modifier
        .clickable(
            onClick = onDropdownClick
        )) {
        // Stores the field's measured size, so the menu below takes the same width.
        val onTextFieldPositioned = remember<(LayoutCoordinates) -> Unit> {
            { coordinates ->
                textFieldSize.value = coordinates.size.toSize()
            }
        }
        // The field's own clicks are disabled, so taps reach the enclosing box.
        OptionSelector(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned(onTextFieldPositioned)
                .clickable(enabled = false) {},
            text = updateOption.value,
            readOnly = true,
            enabled = enabled,
            onValueChange = {},
            label = {
                Text(text = stringResource(id = labelRes))
            },
            trailingIcon = {
                IconButton(onClick = { expanded.value = !expanded.value }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationAngle.value)
                    )
                }
            }
        )

        val closeDropdown = remember {
            {
                expanded.value = false
            }
        }
        val localDensity = LocalDensity.current
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = closeDropdown,
            modifier = Modifier.width(with(localDensity) { textFieldSize.value.width.toDp() })
        ) {
            // A pick updates the shown text, closes the menu and reports the index, not the text.
            listItems.forEachIndexed { index, text ->
                DropdownMenuItem(
                    onClick = {
                        updateOption.value = text
                        expanded.value = false
                        onChangeOption(index)
                    }
                ) {
                    Text(text = text)
                }
            }
        }
    }
}

@Composable
fun rememberConstraintLayoutMeasurePolicy(
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer
): Pair<MeasurePolicy, () -> Unit> {
    // The constraint set is remembered for scope's first pass and reused afterwards.
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val optimizationLevel = 257
    // The key is a constant, so the policy and the callback are created once per call site.
    return remember(optimizationLevel) {
        // Measuring runs measurer with the incoming constraints and the constraint set, then
        // places the children through performLayout at the resulting size.
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            layout(layoutSize.width, layoutSize.height) {
                with(measurer) { performLayout(measurables) }
            }
        }
        // Flipping the boolean is a state write seen by every reader of remeasureRequesterState.
        // knownDirty marks the constraint set as changed.
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}

fun emitDelimitedPair(
    out: ParamCollector,
    source: String,
    start: Int,
    delimiter: Int,
    end: Int,
    decodeEntities: Boolean,
) {
    // A segment without '=' is trimmed and, when non-empty, added as a name with no values.
    if (delimiter == -1) {
        val trimmedStart = skipWhitespace(start, end, source)
        val trimmedEnd = trimEndIndex(trimmedStart, end, source)
        if (trimmedEnd > trimmedStart) {
            val content = if (decodeEntities) QueryDecoding.decodeComponent(source, trimmedStart, trimmedEnd) else source.substring(trimmedStart, trimmedEnd)
            out.putAll(EmptyValueList.NONE, content)
        }
    } else {
        val nameStart = skipWhitespace(start, delimiter, source)
        val nameEnd = trimEndIndex(nameStart, delimiter, source)
        // An empty name drops the whole pair, "=1" included. An empty value is kept, so "a="
        // stores a with "".
        if (nameEnd > nameStart) {
            val name = if (decodeEntities) QueryDecoding.decodeComponent(source, nameStart, nameEnd) else source.substring(nameStart, nameEnd)
            // Name and value are trimmed separately, so " a = 1 " gives "a" and "1".
            val valueStart = skipWhitespace(delimiter + 1, end, source)
            val valueEnd = trimEndIndex(valueStart, end, source)
            val value = if (decodeEntities) QueryDecoding.decodeComponent(source, valueStart, valueEnd, true) else source.substring(valueStart, valueEnd)
            out.put(name, value)
        }
    }
}

fun BufferView.copyBufferState(child: ByteBuffer) {
    setLimit(child.limit())
    setPosition(child.position())
}

fun showConfirmCancelDialog(
    changed: Int,
    defaults: Int,
    viewId: Long,
    composer: Composer,
    title: String,
    infoMsg: String,
    textBtnConfirm: String,
    textBtnCancel: String,
    onClickBtnConfirm: () -> Any?,
    onClickBtnCancel: () -> Any?,
    visible: Boolean
) {
    // Any other Composer fails here with a ClassCastException.
    val impl = composer as Composer
    impl.startGroup(-1123506953)
    var show = visible
    // defaults bits: 1 visible, 2 title, 4 infoMsg, 8 textBtnConfirm, 0x10 viewId, 0x20
    // onClickBtnConfirm, 0x40 textBtnCancel, 0x80 onClickBtnCancel. The slots follow that list,
    // not the parameter order.
    val visibleDefault = defaults and 1
    // Record which arguments changed since the last pass
    var dirty = if (visibleDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(show)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(infoMsg)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(textBtnConfirm)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnConfirm)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textBtnCancel)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnCancel)) 8388608 else 4194304)
    }
    // Eight unchanged slots give 4793490.
    if ((dirty and 0x16db6db) == 4793490 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        // A defaulted visible means hidden. The other defaults are never substituted, so the
        // passed values are used.
        if (visibleDefault != 0) {
            show = false
        }
        if (show) {
            DialogHost.alertDialog(
                DialogHandlers.confirmCancelHandler,
                com.bumptech.glide.d_2.K(
                    impl, -1221435894,
                    ConfirmCancelButtons(onClickBtnCancel, onClickBtnConfirm, textBtnCancel, textBtnConfirm, viewId)
                ),
                null,
                null,
                com.bumptech.glide.d_2.K(impl, 815670887, TextContent(title, 6)),
                com.bumptech.glide.d_2.K(impl, -1368605050, TextContent(infoMsg, 7)),
                null, 0L, 0L, null, impl, 221238, 972
            )
        }
    }
    val scope = impl.endGroup()
    if (scope != null) {
        // The restart keeps the resolved show together with the original changed and defaults.
        scope.restartBlock = ConfirmCancelDialogRestart(
            show, title, infoMsg, textBtnConfirm, viewId, onClickBtnConfirm, textBtnCancel, onClickBtnCancel,
            changed, defaults
        )
    }
}

fun showTwoButtonDialog(
    visible: Boolean,
    title: String,
    infoMsg: String,
    textBtnOne: String,
    textBtnTwo: String,
    viewId: Long,
    onClickBtnBtnOne: () -> Any?,
    onClickBtnBtnTwo: () -> Any?,
    textBtnCancel: String,
    onClickBtnCancel: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startGroup(278080490)
    var show = visible
    // Ten slots: visible, title, infoMsg, textBtnOne, textBtnTwo, viewId, both button actions,
    // textBtnCancel and onClickBtnCancel. All unchanged gives 306783378 under 0x5b6db6db.
    val visibleDefault = defaults and 1
    // Record which arguments changed since the last pass
    var dirty = if (visibleDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(show)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(infoMsg)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(textBtnOne)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textBtnTwo)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnBtnOne)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnBtnTwo)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textBtnCancel)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnCancel)) 536870912 else 268435456)
    }
    if ((0x5b6db6db and dirty) == 306783378 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (visibleDefault != 0) {
            show = false
        }
        // The dialog composes only while show is true; hidden, it emits nothing.
        if (show) {
            DialogHost.alertDialog(
                DialogHandlers.twoButtonHandler,
                com.bumptech.glide.d_2.K(
                    impl, 1687935229,
                    TwoButtonRow(onClickBtnBtnOne, onClickBtnBtnTwo, onClickBtnCancel, textBtnOne, viewId, textBtnTwo, textBtnCancel)
                ),
                null,
                null,
                com.bumptech.glide.d_2.K(impl, -1270420134, TextContent(title, 8)),
                com.bumptech.glide.d_2.K(impl, -824882823, TextContent(infoMsg, 9)),
                null, 0L, 0L, null, impl, 221238, 972
            )
        }
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = TwoButtonDialogRestart(
            show, title, infoMsg, textBtnOne, textBtnTwo, viewId, onClickBtnBtnOne, onClickBtnBtnTwo, textBtnCancel,
            onClickBtnCancel, changed, defaults
        )
    }
}

fun showLabelledItem(
    label: String,
    viewId: Long,
    onClick: () -> Any?,
    onPrimary: () -> Any?,
    onSecondary: () -> Any?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    // There are no defaults: all five slots are tracked, and five unchanged slots give 9362.
    impl.startGroup(1771044802)
    // Record which arguments changed since the last pass
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPrimary)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondary)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        // (dirty shr 6) and 0xe moves onClick's slot (0x380) down to slot 0, matching onClick as
        // the first argument below.
        com.bumptech.glide.d_2.f(
            onClick, null,
            com.bumptech.glide.d_2.K(impl, 1029779723, LabelledItemContent(label, onSecondary, onPrimary, onClick, viewId)),
            impl, ((dirty shr 6) and 0xe) or 0x180, 2
        )
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = LabelledItemRestart(label, viewId, onClick, onPrimary, onSecondary, changed)
    }
}

fun createAndStartCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyExecContext.EMPTY,
    block: suspend CoroutineScope.() -> Any?): Job {

    // DEFAULT start schedules the block at once. The block's result is discarded, and the Job only
    // reports completion.
    val job = scope.launch(context, CoroutineStart.DEFAULT) { block() }
    return job;
}

fun getResult(
    scope: CoroutineContext,
    block: suspend CoroutineScope.() -> Any?) : Any? {

    // Blocks the calling thread until block finishes and returns its value, with scope as the
    // context of the new event loop.
    return runBlocking(scope, block)
}

fun showSaveDialog(
    visible: Boolean,
    dataItemForm: DataItemForm,
    value: Long,
    secondValue: Long,
    onSaveClick: (Any?) -> Any?,
    onDismiss: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startGroup(1935053704)
    var show = visible
    // Only visible has a default, false. There is no skip test, so the dialog recomposes on each
    // call.
    if ((defaults and 1) != 0) {
        show = false
    }
    if (show) {
        // (changed shr 15) and 0xe moves onDismiss's slot (0x70000, the sixth parameter) down to
        // slot 0 for the first argument.
        com.bumptech.glide.d_2.f(
            onDismiss, DialogProperties(true),
            com.bumptech.glide.d_2.K(
                impl, -913669738,
                SaveDialogContent(onDismiss, dataItemForm, value, secondValue, onSaveClick, 3)
            ),
            impl, ((changed shr 15) and 0xe) or 0x1b0, 0
        )
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = SaveDialogRestart(show, dataItemForm, value, secondValue, onSaveClick, onDismiss, changed, defaults)
    }
}

@Throws(InterruptedException::class, ExecutionException::class)
fun awaitTaskResult(task: BackgroundTask) : Any? {
    AppService.knit("Must not be called on the main application thread");
    AppService.withContext(task, "Task must not be null");
    // A finished task is read at once. Otherwise the thread blocks until the success, failure or
    // cancel listener fires.
    return if (task.isDone()) getTaskResult(task) else run {
        val l = LatchListener();
        val executor: Executor = TaskExecutors.IMMEDIATE;
        task.addSuccessListener(executor,l);
        task.addFailureListener(executor,l);
        task.addOnCanceledListener(executor, l)
        // A task that finished between the isDone check and the listener registration runs the
        // listeners at once as they are added, so the latch is still counted down.
        (l.latch as CountDownLatch).await()
        getTaskResult(task)
    }
}

fun showSingleButtonDialog(
    visible: Boolean,
    title: String?,
    infoMsg: String,
    textButton: String,
    viewId: Long,
    onClickButton: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startGroup(2142431983)
    var show = visible
    var titleValue = title
    // defaults bits: 1 visible, 2 title, 4 infoMsg, 8 textButton, 0x10 viewId, 0x20 onClickButton.
    val visibleDefault = defaults and 1
    // Record which arguments changed since the last pass
    var dirty = if (visibleDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(show)) 4 else 2) or changed
    } else {
        changed
    }
    val titleDefault = defaults and 2
    if (titleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(infoMsg)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(textButton)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickButton)) 131072 else 65536)
    }
    // Six unchanged slots give 74898.
    if ((dirty and 0x5b6db) == 74898 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (visibleDefault != 0) {
            show = false
        }
        if (titleDefault != 0) {
            titleValue = null
        }
        if (show) {
            // A null title, whether passed or defaulted, leaves the title slot empty instead of
            // drawing an empty text.
            val titleBlock: ComposableLambda? =
                if (titleValue != null) com.bumptech.glide.d_2.K(impl, 1738244111, TextContent(titleValue, 10)) else null
            DialogHost.alertDialog(
                DialogHandlers.singleButtonHandler,
                com.bumptech.glide.d_2.K(impl, -130622852, SingleButtonRow(onClickButton, textButton, viewId)),
                null,
                null,
                titleBlock,
                com.bumptech.glide.d_2.K(impl, 49497728, TextContent(infoMsg, 11)),
                null, 0L, 0L, null, impl, 196662, 972
            )
        }
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = SingleButtonDialogRestart(show, titleValue, infoMsg, textButton, viewId, onClickButton, changed, defaults, 1)
    }
}

@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitTaskResultWithTimeout(
    task: BackgroundTask,
    timeout: Long,
    unit: TimeUnit
): Any? {
    AppService.knit("Must not be called on the main application thread");
    AppService.withContext(task, "Task must not be null");
    AppService.withContext(unit, "TimeUnit must not be null");
    return if(task.isDone()) getTaskResult(task) else run {
        val l = LatchListener();
        val executor: Executor = TaskExecutors.IMMEDIATE;
        task.addSuccessListener(executor, l);
        task.addFailureListener(executor, l);
        task.addOnCanceledListener(executor, l)
        // await returns false when the time runs out before any listener fires, which becomes a
        // TimeoutException. The task itself is left running.
        if (!(l.latch as CountDownLatch).await(timeout, unit)) throw TimeoutException("Timed out waiting for Task");
        getTaskResult(task)
    }
}

@Composable
fun GuestPassScreen(
    onBackClick: () -> Any?,
    urlAmbassador: String,
    viewModel: GuestPassViewModel = koinGuestPassViewModel(),
    onNavToGuestPass: (Any?) -> Any?
) {
    // The theme colours and the current state are read on each pass and handed to DetailsSection
    // with both callbacks.
    val uiState = ScreenComposables.rememberCurrentValue(viewModel.uiState)
    val themeColors = viewModel.theme.colors
    val primaryColor = themeColors.primary()
    val secondaryColor = themeColors.secondary()
    DetailsSection(
        onBackClick,
        uiState.value.isEnabled,
        urlAmbassador,
        uiState.value.items,
        primaryColor,
        secondaryColor,
        onNavToGuestPass
    )
}
