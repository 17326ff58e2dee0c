/*
 * ActionDispatcher is invoked with an integer label and an argument, and the tests cast its result
 * per label: 13 and 15 build an EditSerie from the args of an AddOrReplace detail fragment, and 25
 * builds a Koin ParametersHolder from optional workout stats. The same file checks that closing
 * RewardsTutorialActivity opens RewardsActivity only when "openBeforeRewards" is true. It also
 * checks what LoadPlatformDataCoroutine reports on this device.
 */
package ui.actions

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.ui.home.HomeViewModel
import app.ui.home.LoadPlatformDataCoroutine
import app.ui.home.PlatformData
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.training.trainingsession.fragment.ActivityItem
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceDetailArgs
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import com.zalnerix.training.trainingsession.fragment.ExerciseItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * Builds a new tutorial activity for each flag value.
     */
    private fun tutorial(openBeforeRewards: Boolean) = Robolectric.buildActivity(
        RewardsTutorialActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), RewardsTutorialActivity::class.java).putExtra("openBeforeRewards", openBeforeRewards),
    ).setup().get()

    @Test
    fun closingTheTutorialOpensTheRewardsOnlyWhenItCameBeforeThem() {
        val before = tutorial(true)
        assertTrue(ComposeTree.clickText(before, "Close"))
        // RewardsActivity is started with an empty "specificNavigation" extra.
        val next = shadowOf(before).nextStartedActivity
        assertEquals(RewardsActivity::class.java.name, next.component?.className)
        assertEquals("", next.getStringExtra("specificNavigation"))
        assertTrue(before.isFinishing)

        val after = tutorial(false)
        assertTrue(ComposeTree.clickText(after, "Close"))
        // With the flag false nothing is started, yet the tutorial still finishes.
        assertNull(shadowOf(after).nextStartedActivity)
        assertTrue(after.isFinishing)
    }

    @Test
    fun aDetailsDefaultSerieTakesTheExercisesDistanceAndDurationOrTheActivitysDuration() {
        // The first argument is the only difference between the two args: with 1 the exercise's
        // distance and duration are used, with 0 the activity's duration of 1800.
        val exercise = AddOrReplaceDetailArgs(1, ExerciseItem(Exercise(distance = 500, timeDuration = 90)), ActivityItem(1800))
        val activity = AddOrReplaceDetailArgs(0, ExerciseItem(Exercise(distance = 500, timeDuration = 90)), ActivityItem(1800))
        // Label 13 gets an AddOrReplaceActivityDetailFragment and any other label a sport
        // fragment, each with its args under "args".
        fun serie(label: Int, args: AddOrReplaceDetailArgs) = ActionDispatcher(label,
            (if (label == 13) AddOrReplaceActivityDetailFragment() else AddOrReplaceSportDetailFragment()).apply { arguments = bundleOf("args" to args) },
        ).invoke() as com.zalnerix.common.entities.api.training.series.EditSerie

        val fromExercise = serie(13, exercise)
        // Typed as List<Any> because idDetail is a Long, so 100L must match exactly; repetitions
        // is 1.
        assertEquals(listOf<Any>(500, 90, 1, 100L), listOf(fromExercise.distance, fromExercise.duration, fromExercise.repetitions, fromExercise.idDetail))
        // datePerformed depends on the clock, so only its UTC timestamp shape down to seconds is
        // checked.
        assertTrue(fromExercise.datePerformed!!.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\dZ""")))
        val fromActivity = serie(13, activity)
        assertEquals(listOf(0, 1800), listOf(fromActivity.distance, fromActivity.duration))
        // a sport's detail has no activity duration, and its set no repetitions
        val sport = serie(15, activity)
        // With a first argument of 0 a sport's serie is all zeros: no distance, duration,
        // repetitions or idDetail.
        assertEquals(listOf<Any>(0, 0, 0, 0L), listOf(sport.distance, sport.duration, sport.repetitions, sport.idDetail))
        // With a first argument of 1 a sport takes the exercise's distance and duration like the
        // activity fragment does.
        assertEquals(listOf(500, 90), serie(15, exercise).let { listOf(it.distance, it.duration) })
    }

    @Test
    fun workoutStatsParametersFallBackToFiveWithoutStats() {
        // Without stats the holder carries 5; WorkoutStats(3) makes it carry 3.
        assertEquals(5, (ActionDispatcher(25, null).invoke() as org.koin.core.parameter.ParametersHolder).get<Int>())
        assertEquals(3, (ActionDispatcher(25, sa.WorkoutStats(3)).invoke() as org.koin.core.parameter.ParametersHolder).get<Int>())
    }

    @Test
    fun thePlatformDataLoadReadsThisDevice() {
        // invoke takes the coroutine scope it runs in, and its result is cast to PlatformData.
        val data = runBlocking { LoadPlatformDataCoroutine(HomeViewModel()).invoke(this) } as PlatformData
        assertEquals("Android", data.os)
        // sdkInt is read from the device build, so 35 is the API level this test runs under.
        assertEquals(35, data.sdkInt)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
