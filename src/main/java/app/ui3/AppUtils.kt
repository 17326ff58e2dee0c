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
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import db.AppState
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
import koincore.DependencyContainer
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
import runtime.MutableObservedState
import runtime.UiComposer
import runtime.UiComposerDefaults
import runtime.UiComposerImpl
import runtime.changedBoolean
import runtime.endGroup
import runtime.isDefaultsInvalid
import runtime.isSkipping
import runtime.updateBlock
import state.StateHelpers
import support.ModelProvider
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
import callbacks.ActionCallback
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
import callbacks.Callback1
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.collectAsState
import app.qr.QrData
import app.qr.QrViewModel
import app.ui.components.ComposeFactory
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import app.data.SchemaHelper
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern
import androidx.compose.material.Scaffold
import app.workout.WorkoutSerie
import app.ui.dialogs.ShowWorkoutDetails
import app.result.ResultViewModel

/**
 * JvmStatic exposes the members as static methods to Java callers.
 */
object AppUtils {

        @JvmField
        var cachedValue: j0.f_2? = null

        /**
         * Volatile so a write from one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun String.toDotDecimal(): String {
            // Every comma is replaced, then outer whitespace trimmed: " 1,5 " gives "1.5", while
            // "1,000,5" gives "1.000.5".
            return replace(",", ".").trim()
        }

        @JvmStatic
        fun strategyName(value: Int): String {
            // Any value other than 0, 1 or 2 gives a description rather than throwing, e.g. 7
            // gives "Invalid(value=7)".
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
            // Plain comparisons instead of first - second, which would overflow for Int.MIN_VALUE
            // and 1. The result is always -1, 0 or 1.
            return if (first < second) -1 else if (first == second) 0 else 1
        }

        /** Moves [end] back past trailing whitespace, but not before [start]. */
        @JvmStatic
        fun trimEndIndex(start: Int, end: Int, sequence: CharSequence): Int {
            var index = end
            // The bound is tested before the read, so the loop never looks at a char before start.
            // With "ab  ", start 0 and end 4 the result is 2. If end <= start, end comes back
            // unchanged.
            while (index > start && sequence[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /** Orders nulls first; identical references compare as equal. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            // Identical references return 0 here, which also covers two nulls, before the null
            // checks run.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // The cast is unchecked, so values of unrelated types reach compareTo unchecked and
            // any mismatch shows up only inside that implementation.
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun sameInt(int0: Int, int1: Int): Boolean {
            return int0 == int1
        }

        /**
         * Each "%s" in s1 takes the next argument in turn; no other format specifier is read. Example:
         * ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2) gives "x=1 [2]".
         */
        fun lenientFormat(s1: String, vararg os: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args = os as Array<Any?>
            val lenientFormat = kotlin.run {
                for (i in args.indices) {
                    val o1 = args[i]
                    // Arguments are turned into strings in place before any text is built, so a null
                    // prints as "null".
                    args[i] = try {
                        o1?.toString() ?: "null"
                    } catch (e: Exception) {
                        // A failing toString does not abort formatting; the argument becomes
                        // "<ClassName@hash threw ExceptionName>" and a warning is logged.
                        val s2 = o1!!::class.java.name + '@' + Integer.toHexString(
                            System.identityHashCode(
                                o1
                            )
                        )
                        java.util.logging.Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $s2",
                            e
                        )
                        "<$s2 threw ${e::class.java.name}>"
                    }
                }
                // Presizes the buffer to the template length plus 16 characters per argument.
                buildString(s1.length + args.size.shl(4)) {
                    var i = 0
                    var i1 = 0
                    while (i1 < args.size) {
                        // Only the template is searched, so a "%s" inside an argument's text is never
                        // expanded.
                        val i2 = s1.indexOf("%s", i)
                        if (i2 == -1) {
                            break
                        }
                        append(s1, i, i2)
                        append(args[i1])
                        i = i2 + 2
                        i1++
                    }
                    append(s1, i, s1.length)
                    // Arguments left over once placeholders run out are appended in brackets,
                    // separated by commas.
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
            // Cases follow the platform focus constants named in the message: 17 left, 66 right, 33
            // up, 130 down. Example: direction 17, source.left 100, dest.right 40 gives 60;
            // overlapping rects come out negative and become 0.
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
            // Both sides go through a string template, so a null prefix or receiver shows as "null":
            // null.prefixWith("id=") gives "id=null".
            return "$prefix$this"
        }

        /**
         * Focus search: tells whether [first], lying in the beam of [source], wins over [second] for the given direction.
         */
        @JvmStatic
        fun isFirstCandidateBetter(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            val firstInBeam = isInBeam(direction, source, first)
            val secondInBeam = isInBeam(direction, source, second)
            // Only a first inside the beam against a second outside it can win; every other pairing
            // returns false. 17, 33, 66 and 130 are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and
            // FOCUS_DOWN.
            if (!secondInBeam && firstInBeam) {
                // If second is not wholly past source's edge in the direction, first wins outright.
                // For example, for left this is second.right > source.left.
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
                // For left and right, an in-beam first always wins at this point.
                if (direction != 17 && direction != 66) {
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
                    // This applies to up and down only. First wins when its distance is below second's
                    // far-edge offset, with the offset floored at 1. Example for 33: source.top = 100
                    // and second.top = 40 give max(1, 60) = 60, so a first distance of 59 wins and 60
                    // does not. If second.top is at or below source.top, the bound is 1.
                    return firstDistance < Math.max(1, minuendEdge - subtrahendEdge)
                }
                return true
            }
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
            // The whole trace is scanned, so the last matching frame decides, not the first.
            for (index in 0 until length) {
                if (className == stackTrace[index].className) {
                    lastIndex = index
                }
            }
            // This turns the last match into the first kept index. With no match, -1 becomes 0 and the
            // trace stays whole. If the final frame matches, the trace becomes empty.
            lastIndex++
            exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
        }

        /**
         * Tells whether [candidate] overlaps [source] on the axis perpendicular to the direction.
         */
        @JvmStatic
        fun isInBeam(direction: Int, source: Rect, candidate: Rect): Boolean {
            // Left and right test vertical overlap; up and down test horizontal overlap. The
            // comparisons are inclusive, so touching edges count as overlap. Any other direction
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
            return candidate.bottom >= source.top && candidate.top <= source.bottom
        }

        @JvmStatic
        fun sum(values: IntArray): Int {
            // Int addition wraps silently on overflow. An empty array gives 0.
            var total = 0
            for (value in values) {
                total += value
            }
            return total
        }

        /**
         * Tests whether candidate lies in the given direction from source. Overlap is allowed as long
         * as candidate reaches further that way. For FOCUS_LEFT with source left=100, right=200 and
         * candidate left=0, right=150, both tests hold (200 > 150 and 100 > 0), so the result is true.
         * Any other direction value throws IllegalArgumentException.
         */
        @JvmStatic
        fun isInDirection(direction: Int, source: Rect, candidate: Rect): Boolean =
            when (direction) {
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
         * Non-empty input is copied, so later changes to src do not show through. For example, three
         * elements give an unmodifiable list of a new copy, and one element gives a singleton list.
         */
        fun <T : Any?> toUnmodifiableList(src: java.util.ArrayList<T?>): List<T?> {
            return when (src.size) {
                0 -> emptyList<T>()
                1 -> java.util.Collections.singletonList<T?>(src.first())
                else -> java.util.Collections.unmodifiableList(java.util.ArrayList<T?>(src))
            }
        }

        /**
         * With two or more entries, the copy into a LinkedHashMap keeps src's iteration order. Zero or
         * one entries give immutable empty or singleton maps.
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
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun floatDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // The distance is computed in double and narrowed at the end. For example, (0, 0) to (3,
            // 4) gives 5.0.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun intDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            // The differences are taken in Int before widening, so they wrap when they exceed the Int
            // range, for example x1 = Int.MAX_VALUE with x2 = -1.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun ensureContextActive(context: CoroutineContext) {
            val job = context[Job]
            // A context without a job always passes. Any job that is not active throws its
            // cancellation cause.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        // Writes first[i] xor second[i] into output for the given number of bytes.
        @JvmStatic
        fun xorInto(output: ByteBuffer, first: ByteBuffer, second: ByteBuffer, length: Int) {
            // All bounds are checked before the first write, so a bad length leaves every buffer
            // untouched. On success, all three positions advance by length. For example, 0x0F xor 0xFF
            // gives 0xF0, and a length of 0 writes nothing.
            if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            for (i in 0 until length) {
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
            // Null input or a length mismatch returns at once, so timing does reveal those cases.
            if (x == null || y == null) {
                return false
            }
            if (x.size != y.size) {
                return false
            }
            // Differences are OR-ed into one accumulator so the loop never exits early. For
            // example, [1,2] vs [1,3] gives 0 | (2 xor 3) = 1, so the result is false.
            var result = 0
            for (i in x.indices) {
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
            // This is written as size - length < offset so the check does not add offset + length,
            // which could overflow Int. For example, size 4, xOffset 2 and length 3 gives 4 - 3 =
            // 1 < 2, so it throws.
            if (length < 0 || (x.size - length < xOffset) || (y.size - length < yOffset)) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result " +
                            "in out-of-bond accesses."
                )
            }
            // A length of 0 yields an empty array, and the inputs are never modified.
            val output = ByteArray(length)
            for (pos in 0 until length) {
                output[pos] = (x[pos + xOffset].toInt() xor y[pos + yOffset].toInt()).toByte()
            }
            return output
        }

        /**
         * Return a new byte array whose value is [x] xor [y]; both arrays must have the same length.
         */
        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            // Equal sizes are required here, so the whole of both arrays is xored from index 0.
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
            // Double quotes are stripped from the stored value, so a stored "\"abc\"" becomes abc.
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
            qualifier: oh.a_2?,
            scopeQualifier: oh.a_2
        ): String {
            val qualifierValue = qualifier?.value ?: ""
            // The result is the class key, the qualifier value and the scope qualifier joined by colons. A
            // null qualifier leaves its part empty, as in "<class>::<scope>".
            return clazz.getFullName() + ":" + qualifierValue + ":" + scopeQualifier
        }

        @JvmField
        var cache: j0.f_2? = null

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
            // Bit 1 of defaults overrides start with false. Bit 2 forces invokeImmediately to true, so
            // it is false unless that bit is set. Example: defaults 3 gives (false, true) whatever
            // start was.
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

        @JvmStatic
        fun isScopeActive(e_: CoroutineScope): Boolean =
            e_.coroutineContext[Job]?.isActive ?: true

        @JvmStatic
        fun cancelScope(scope: CoroutineScope, exception: java.util.concurrent.CancellationException?) {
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
            // Keeps waiting through interrupts and re-asserts the thread's interrupt flag once get returns
            // or throws. Execution and cancellation exceptions still propagate.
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
                if (interrupted) {
                    // Restored in finally so the interrupt is not lost on any exit path.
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
            // Merges the scope's context with the extra context, so elements in `context` take
            // precedence over the scope's.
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
            // The `icon` parameter is the modifier for this row. The drawable comes from `iconRes`.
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
            // `contentColor` is applied only to the label text, not through the button colors. When
            // disabled, the background follows the default disabled styling.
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
                    if (serviceName != null) {
                        Text(text = serviceName, color = textColor)
                    }
                    Text(text = roomBooking, color = textColor)
                    // Only the slot whose id matches bookedSlotId gets the cancel button; every other
                    // slot offers booking.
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
            val showPickerDialog = remember { mutableStateOf(false) }
            // Stays false until a permission request returns, so the settings dialog cannot appear on
            // first composition before the user has been asked. Both dialog buttons reset it.
            val permissionResultReceived = remember { mutableStateOf(false) }
            val context = LocalContext.current
            val permissions = listOf("android.permission.CAMERA")
            val onPermissionsResult = remember {
                { _: Map<String, Boolean> -> permissionResultReceived.value = true }
            }
            val permissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)
            val sourceUri = remember { mutableStateOf<Uri?>(null) }
            val croppedUri = remember { mutableStateOf<Uri?>(null) }
            // Declared before the camera and gallery launchers because both of their callbacks hand
            // their result on to it.
            val cropLauncher = rememberLauncherForActivityResult(ImageCropContract()) { cropped ->
                if (cropped != null) {
                    croppedUri.value = cropped
                    onSaveImage(context, cropped)
                }
            }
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
                // The preview follows the uri argument only. A newly cropped image shows up here once
                // the caller passes it back after onSaveImage.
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
                FloatingActionButton(
                    onClick = remember(permissionsState) {
                        {
                            // The flag is set before the request. Because the picker only shows once
                            // every permission is granted, granting in the system prompt opens the
                            // picker without a second tap.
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

            // Shown only when showSettingsDialog holds. Confirming opens this app's system details
            // page, since the permission can no longer be asked for in-app.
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
                        // Clearing permissionResultReceived hides the settings dialog until another
                        // request returns a result.
                        showPickerDialog.value = false
                        permissionResultReceived.value = false
                    }
                },
                color = buttonColor,
                visible = showSettingsDialog,
            )

            SaveDialog(
                stringResource(2131952407),
                showPickerDialog.value && permissionsState.allPermissionsGranted,
                buttonColor.value.toLong(),
                remember { { showPickerDialog.value = false } },
                {
                    showPickerDialog.value = false
                    // Clears the previous crop so a result from the new pick is not mixed with the old
                    // one.
                    croppedUri.value = null
                    galleryLauncher.launch(Unit)
                },
                {
                    showPickerDialog.value = false
                    croppedUri.value = null
                    sourceUri.value = null
                    cameraLauncher.launch(Unit)
                },
            )
        }

        fun hasActivePremiumAccess(context: Context): Boolean {
            return try {
                // A missing preference becomes "", and Gson yields null for empty input. The property
                // access that follows then throws and falls to the catch, which returns false.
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
                // Premium access needs both the center permission and the member's own service to be
                // active. Any parse or read failure means no access.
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

        /** Registers [receiver] for the app's own broadcasts. */
        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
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
            val navControllerDefault = defaults and 1
            var dirty = if (navControllerDefault != 0) changed or 2 else changed
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(showModalSheetContent)) 32 else 16
            }
            val contextDefault = defaults and 4
            if (contextDefault != 0) {
                dirty = dirty or 0x80
            }
            val viewModelDefault = defaults and 8
            // Skipping is possible only when navController, context and viewModel are all defaulted (0xd
            // == 13) and the remaining slots are unchanged.
            val actualNavController: NavHostController?
            val actualContext: Context?
            val actualViewModel: AppState?
            if ((defaults and 0xd) == 13 &&
                ((if (viewModelDefault != 0) dirty or 0x400 else dirty) and 0x16db) == 1170 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
                actualNavController = navController
                actualContext = context
                actualViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                // When bit 1 of changed is set and the composer reports false, the passed values are kept as
                // they are and the defaults are not re-resolved.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    actualNavController = navController
                    actualContext = context
                    actualViewModel = viewModel
                } else {
                    actualNavController = if (navControllerDefault != 0) {
                        // An omitted navController gets a new one with no extra navigators.
                        O1.X_2.e0(arrayOf<Navigator<*>>(), composerImpl)
                    } else {
                        navController
                    }
                    actualContext = if (contextDefault != 0) composerImpl.consume(LocalContext) else context
                    if (viewModelDefault != 0) {
                        // Resolve the view model through Koin for the current ViewModelStoreOwner
                        composerImpl.startReplaceableGroup(1509148312)
                        // Throws when no ViewModelStoreOwner is provided or Koin has not been started.
                        val owner = composerImpl.call { LocalViewModelStoreOwner.current }
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val koinApplication = GlobalContext.getOrNull()
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val koinScope = koinApplication.scopeRegistry.rootScope
                        composerImpl.startReplaceableGroup(-3686552)
                        // Both keys are always null, so keysChanged is always false. The view model is resolved
                        // when nothing is remembered yet.
                        val keysChanged = composerImpl.changed(null) or composerImpl.changed(null)
                        var remembered = composerImpl.rememberedValue()
                        if (keysChanged || remembered == Composer.Empty) {
                            // The AppState is obtained from the owner's store through the Koin-backed factory,
                            // with the root scope from the started Koin application.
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
                l5.d_2.J(
                    actualNavController, Za.a_2.a.d, null, null,
                    I8.b_2(actualViewModel, showModalSheetContent, actualContext, 4),
                    composerImpl, 8, 12
                )
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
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
            composer: UiComposer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(40594160)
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
            // The dirty bits never record an explicitly passed view model, so skipping is allowed only
            // when the view model was left at its default.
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
                        val owner = viewmodelowner.ViewModelOwners.current(composerImpl)
                        // Resolving the default view model requires a store owner and a started
                        // container. Without either, this throws before anything is drawn.
                        if (owner == null) {
                            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        }
                        val application = GlobalContainer.application
                        if (application == null) {
                            throw IllegalStateException("KoinApplication has not been started")
                        }
                        val rootScope = (application.container as DependencyContainer).rootScope
                        composerImpl.startReplaceableGroup(-3686552)
                        // Both remember keys are null, so the resolved view model is kept for as long
                        // as this group stays in the composition.
                        val invalid = composerImpl.changed(null) or composerImpl.changed(null)
                        var value = composerImpl.rememberedValue()
                        if (invalid || value === empty) {
                            val viewModelClass = NotificationsViewModel::class
                            val factory = com.bumptech.glide.c_2.m0(owner, viewModelClass, null, null, null, rootScope)
                            value = androidx.health.platform.client.proto.s0_2.f(
                                viewModelClass, ModelProvider(owner, factory), composerImpl
                            )
                        }
                        composerImpl.endGroup(false)
                        val resolved = value as ViewModel
                        composerImpl.endGroup(false)
                        currentViewModel = resolved as NotificationsViewModel
                    } else {
                        currentViewModel = viewModel
                    }
                    if (showDefault != 0) {
                        // An omitted show flag defaults to false.
                        show = false
                    }
                }
                composerImpl.endDefaults()
                val uiState = StateHelpers.collect(currentViewModel!!.uiState, composerImpl)
                val hasNotifications = StateHelpers.collect(currentViewModel.hasNotifications, composerImpl)
                composerImpl.startReplaceableGroup(340424214)
                var remembered = composerImpl.rememberedValue()
                // The dialog state is created once from the first show flag and config. Later values
                // of those parameters do not reset it.
                if (remembered === empty) {
                    remembered = StateHelpers.mutableState(Pair(show, notificationPushConfig), EqualityPolicy.structural)
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogState = remembered as MutableObservedState
                composerImpl.endGroup(false)
                val palette = currentViewModel.palette
                val primaryColor = palette.colors.primary(composerImpl)
                val secondaryColor = palette.colors.secondary(composerImpl)
                val context = composerImpl.consume(androidx.compose.ui.platform.a0_2.b) as Context
                // The broadcast is sent every time this body runs, each time carrying the current
                // hasNotifications value.
                val intent = Intent("com.Intelinova.TgApp.THERE_IS_A_NOTIFICATION")
                intent.putExtra("THERE_NOTIFICATIONS", hasNotifications.value as Boolean)
                context.sendBroadcast(intent)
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
                PushConfigDialogs.PushConfigDialog(
                    (dialogState.value as Pair<*, *>).first as Boolean,
                    (dialogState.value as Pair<*, *>).second as NotificationPushConfig,
                    ViewModelStateCallback(currentViewModel, 7, dialogState), composerImpl, 0
                )
                ScreenEffects.attach(ScreenExitHandler(12, currentViewModel), composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ComposableRestart(currentViewModel, show, notificationPushConfig, onClickBack, changed, defaults, 3)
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
            val state = viewModel.status.collectAsState()
            val color = viewModel.koinBinding.primaryColor()

            Box(
                modifier = Modifier.fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // Nothing is drawn while the state is neither loading nor finished.
                when {
                    state.value.isLoading -> {
                        ComposeFactory.emptySpacer(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = color
                        )
                    }
                    // onFinish runs before onBack, so the view model is told first and only then
                    // is the screen left.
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
            // If the SQLITE_MASTER lookup throws, exists stays false and the CREATE statement
            // below runs anyway.
            var exists = false
            var cursor: Cursor? = null
            try {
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
                cursor?.close()
            }

            // Table doesn't already exist, create it
            if (!exists) {
                // The table must exist before the column check, which reads it and would otherwise
                // fail.
                database.execSQL(tableConfig)
            }

            // Check the existing columns against the required and the optional ones
            try {
                // LIMIT 0 returns no rows but still exposes the column names. Capacity is 14 chars
                // for "SELECT * FROM " plus 8 for " LIMIT 0", which is 22, plus the table name.
                val pragmaStatement = StringBuilder(22 + table.length).append("SELECT * FROM ")
                    .append(table).append(" LIMIT 0").toString()

                val cursorColumns = database.rawQuery(pragmaStatement, null)
                val existingColumns = HashSet<String>()
                try {
                    Collections.addAll(existingColumns, *cursorColumns.columnNames)
                } finally {
                    cursorColumns.close()
                }

                // Required names are removed from the set as they are matched, so whatever is left
                // afterwards counts as extra. A name listed twice in baseLegacyColumns fails on
                // its second removal and throws. Matching is exact and case-sensitive.
                for (column in Pattern.compile(",").split(baseLegacyColumns)) {
                    if (!existingColumns.remove(column)) {
                        throw SQLiteException(
                            StringBuilder(35 + table.length + column.length).append("Table ")
                                .append(table).append(" is missing required column: ")
                                .append(column).toString()
                        )
                    }
                }
                // iconsMap holds pairs: an even index is a column name and the next index is the
                // SQL run when that column is missing. Present optional columns are removed too,
                // so they are not reported as extra.
                if (iconsMap != null) {
                    var i = 0
                    while (i < iconsMap.size) {
                        if (!existingColumns.remove(iconsMap[i])) {
                            database.execSQL(iconsMap[i + 1])
                        }
                        i += 2
                    }
                }
                // Extra columns are only logged; they never fail verification.
                if (!existingColumns.isEmpty()) {
                    helper.logger.logWithValue(
                        table,
                        "Table has extra columns. table, columns",
                        TextUtils.join(", ", existingColumns)
                    )
                }
            } catch (e: SQLiteException) {
                // Any SQLiteException here, including one from adding an optional column, is
                // logged and then rethrown to the caller.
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
                // The repeat callback goes to the series list, while the bottom bar shows the
                // round position and title.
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
            // Shared with ContentLambda and used as the format argument of the success dialog's
            // progress text.
            val message = remember { mutableStateOf("") }
            val state = viewModel.state.collectAsState()
            val appConfig = viewModel.koinBinding
            val appTheme = appConfig.primaryColor()
            val isShow = appConfig.secondaryColor()

            val context = LocalContext.current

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

            // The success dialog is shown only while the view model state reports success.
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
                            // Only a failed confirmation opens the third dialog below; the view
                            // model's own error state drives the second one.
                            isShowErrorDialog = true
                        }
                    },
                    onCancel = onClickBack,
                    isCurrentStep = true,
                    onAccept = onClickBack
                ),
                level = LevelResultScreen.SUCCESS
            )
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
}

fun String.trimMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = this.lines()
    val lastIndex = lines.lastIndex

    // Lines without the margin prefix are kept unchanged, leading whitespace included.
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
        // Written as a subtraction so the check cannot overflow itself; a running size of
        // Int.MAX_VALUE - 5 plus a 10-byte array would wrap negative if added first.
        if (size > Int.MAX_VALUE - arr.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        size += arr.size
    }

    val result = ByteArray(size)
    var offset = 0

    for (src in arrays) {
        System.arraycopy(src, 0, result, offset, src.size)
        offset += src.size
    }

    return result
}

fun String.trimIndent(): String {
    val lines = lines()
    // Blank lines do not count toward the common indent, so an empty line never forces it to zero.
    val minIndent = lines
        .filter { it.isNotBlank() }
        .minOfOrNull { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } } ?: 0

    return lines
        .mapIndexedNotNull { index, line ->
            if (index == 0 || index == lines.lastIndex) {
                if (line.isBlank()) return@mapIndexedNotNull null
            }
            // A blank line shorter than minIndent becomes empty.
            line.drop(minIndent)
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}

@Volatile var internalIsSentryEnabled = true

/**
 * Gives the distance between the two rects' centres on the axis across the move. For FOCUS_LEFT
 * with source top 0, height 10 (centre 5) and dest top 20, height 4 (centre 22), the result is 17.
 * Halves are truncated by integer division.
 */
fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT ->
            Math.abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))
        View.FOCUS_UP, View.FOCUS_DOWN ->
            Math.abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * A null receiver is never paused.
 */
internal fun Int?.isPausedState(): Boolean {
    return this == 5 || this == 7
}

/**
 * The holder is null, a single element, or an ArrayList that is grown in place. The second element
 * promotes a single value to a list, so a holder that is itself an ArrayList is always treated as
 * the list.
 */
fun inlineListPlus(holder: Any?, element: Any?): Any? {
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

/**
 * A Job is added only when the context lacks one, so the scope can always be cancelled. An
 * existing Job is kept.
 */
fun scopeOf(context: CoroutineContext): CoroutineScope =
    CoroutineScope(if (context[Job] == null) context + Job() else context)

/**
 * Fails before touching destination if fewer than length bytes are readable, so a short buffer
 * leaves both sides unchanged.
 */
fun Buffer.readFully(destination: ByteBuffer, length: Int) {
    val memory = this.memory
    val readPosition = this.readPosition
    if (writePosition - readPosition < length) {
        throw EOFException("Not enough bytes to read a buffer content of size $length.")
    }
    val limit = destination.limit()
    try {
        // Narrowing the limit makes copyTo write exactly length bytes. The finally block restores
        // the caller's limit even if the copy throws.
        destination.limit(destination.position() + length)
        memory.copyTo(destination, readPosition)
    } finally {
        destination.limit(limit)
    }
    // The read position moves forward only after a successful copy.
    discardExact(length)
}

fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        // A transform always wins. Null goes through the CharSequence overload, and a Char is
        // appended as a character, not as its code.
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun reportDoubleSubscription(consumer: Class<*>) {
    val name = consumer.name
    // The error is passed to RxJavaPlugins instead of being thrown to the caller.
    RxJavaPlugins.onError(
        ProtocolViolationException(
            "It is not allowed to subscribe with a(n) $name multiple times. " +
                "Please create a fresh instance of $name and subscribe that to the target source instead."
        )
    )
}

fun equalsNullSafe(o1: Any?, o3: Any?): Boolean {
    // Two nulls are equal. Otherwise o1's equals decides, so an asymmetric equals can give a
    // different answer if the arguments are swapped.
    return if (o1 == null) o3 == null else o1.equals(o3);
}

fun roundToInt(value: Float): Int {
    val sign = if(value < 0) -1 else 1
    // Rounds half away from zero: 2.5 gives 3 and -2.5 gives -3, because toInt truncates toward
    // zero. NaN gives 0, and out-of-range values clamp to the Int limits.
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
    // Overflow is possible only when x and y share a sign, and it shows as a result whose sign
    // differs from x. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE.
    if ((x xor result) < 0L && (x xor y) >= 0L) {
        throw ArithmeticException("The calculation caused an overflow: $x + $y")
    }
    return result
}

fun toIntExact(value: Long): Int {
    // Both bounds are inclusive, so Int.MIN_VALUE and Int.MAX_VALUE convert without throwing.
    if (Int.MIN_VALUE <= value && value <= Int.MAX_VALUE) {
        return value.toInt()
    } else {
        throw ArithmeticException("Value cannot fit in an int: $value")
    }
}

fun Bitmap.getBitmapByteSize(): Int {
    // A recycled bitmap has no pixel data to measure, so it is rejected rather than sized.
    if (isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: " +
                "$this [${width} x $height] + $config",
        )
    }
    // The fallback multiplies dimensions by bytes per pixel; a 100 x 50 RGB_565 bitmap gives 100 *
    // 50 * 2 = 10000 bytes.
    try {
        return allocationByteCount
    } catch (ignored: Exception) {
        // Fall back to an estimate from the dimensions and the pixel format.
        var bytesPerPixel: Int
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
            // Both columns take weight 1f, so the value field and selector split the width equally
            // around the 8 dp spacer.
            Column(modifier = Modifier.weight(1f)) {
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
        // The text follows isValueEnabled alone; otherwise an empty string is rendered, and the
        // Text stays in the layout.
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
            SportDistanceType.values().forEach { option ->
                DropdownMenuItem(text = { Text(option.symbol()) }, onClick = {
                    expanded = false
                    onUnitChange(option)
                })
            }
        }
    }
}

private fun SportDistanceType.symbol() = if (this == SportDistanceType.KILOMETERS) "km" else "m"

internal fun createDistanceConfig(type: SportDistanceType): ErrorLogEntry =
    when (type) {
        // Only KILOMETERS gets 2, and every other unit, including the METERS fallback, gets 4; all
        // units share the decimal keyboard.
        SportDistanceType.KILOMETERS -> ErrorLogEntry(2, KeyboardType.Decimal)
        else -> ErrorLogEntry(4, KeyboardType.Decimal)
    }

/**
 * Returns an already completed task; a null result is allowed.
 */
public fun <T> forResult(result: T?): Task<T?> {
    val task = TaskCompletionSource<T?>()
    task.setResult(result)
    return task.task
}

@Throws(ExecutionException::class)
public fun <TResult> getResult(task: Task<TResult?>): TResult? {
    if (task.isSuccessful) {
        // A successful task can still yield null, which is returned as is.
        return task.result
    }
    // Cancellation is checked before the failure cause is wrapped.
    if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.exception)
}

@Composable
fun SectionHeader(
    title: String,
    subtitle: String,
    icon: Painter,
    iconTint: Color,
) {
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
    // Each failed permission change is only logged and the later steps still run, so this never
    // throws on a refused change.
    val readableOff = databaseFile.setReadable(false, false)
    val logger: Logger = logProvider.logger
    if (!readableOff) {
        logger.log("Failed to turn off database read permission")
    }
    // Clearing for everyone has to come before the owner-only grants, because done the other way
    // round it would also strip the owner's access.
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
    onClick: ActionCallback,
) {
    // The click target is the whole column, divider included.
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
    val color = Color(id.toULong())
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
    val starter = Intent(context, RewardsTutorialActivity::class.java).apply {
        putExtra("openBeforeRewards", openBeforeRewards)
    }
    context.startActivity(starter)
}

fun DataItemForm.withDistanceInput(input: Pair<Boolean, String?>, type: SportDistanceType): DataItemForm {
    val hasError = input.first
    val text = input.second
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
fun GuestPassScreen(
    onBackClick: ActionCallback,
    urlAmbassador: String,
    viewModel: GuestPassViewModel = koinGuestPassViewModel(),
    onNavToGuestPass: Callback1
) {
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
