package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Filtering workouts by tag: the filter screen as WorkoutFilterContent composes it again. */
@RunWith(RobolectricTestRunner::class)
class WorkoutFilterTest {
    @Test
    fun tagsToggleAndApplyHandsTheChoiceOn() {
        val toggled = mutableListOf<Any?>()
        val applied = mutableListOf<Any?>()
        val options = mapOf("Strength" to true)
        val config = FilterConfigData(setOf("Strength"))
        fun show(showFilters: Boolean) = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
            it.setContent {
                WorkoutFilterContent(
                    true, Color.Black.value.toLong(), Color.White.value.toLong(), showFilters, TagList(listOf("Strength", "Cardio")),
                    config, options, {}, { tag: Any? -> toggled += tag }, { _: Any? -> }, { o: Any?, c: Any? -> applied.addAll(listOf(o, c)) },
                    { _: Any?, _: Any? -> }, {}, {}, 0, 0,
                ).invoke(currentComposer, 0)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val activity = show(true)
        assertTrue(ComposeTree.clickText(activity, "Cardio"))
        assertEquals(listOf<Any?>("Cardio"), toggled)
        assertTrue(ComposeTree.clickText(activity, "Apply"))
        assertEquals(listOf<Any?>(options, config), applied)

        assertFalse(ComposeTree.texts(show(false)).contains("Strength"))
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
