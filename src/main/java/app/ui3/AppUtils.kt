package app.ui3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import app.compose.call
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import dataforms.DataItemForm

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
