/*
 * Drives HealthTestActivity, which takes its test from EXTRA_TEST and shows it in a
 * NavHostFragment. The cooper test must validate and save its input, then navigate to the blank
 * destination. The blood pressure adapter must keep each position's value when a holder is
 * rebound. The blood pressure fragment must navigate on only from its own destination before
 * closing the activity. The lists are measured and laid out to 1080 by 1920 by hand so that their
 * rows exist as children.
 */
package com.zalnerix.healthtest

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.zalnerix.R
import com.zalnerix.healthtest.ui.HealthTestActivity
import com.zalnerix.healthtest.ui.adapters.HealthTestAdapter
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthTestTest {
    /**
     * Starts the activity with the test's name in EXTRA_TEST and steps the looper 20 ms so that
     * the hosted destination is shown before the caller looks for it.
     */
    private fun open(test: String): HealthTestActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthTestActivity::class.java).putExtra(HealthTestActivity.EXTRA_TEST, test)
        return Robolectric.buildActivity(HealthTestActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun host(activity: HealthTestActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_health_test) as NavHostFragment

    /**
     * The primary navigation fragment is the destination currently shown. Its rv_cooper_inputs
     * list is laid out so its rows are attached, and each row is a ViewGroup whose children the
     * test reads by index.
     */
    private fun rows(activity: HealthTestActivity): List<ViewGroup> {
        val list = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_cooper_inputs)!!
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
    }

    @Test
    fun aFilledInCooperTestIsSavedAndGoesOnToItsTarget() {
        BackendStandIn.start()
        val activity = open("cooper")
        // The first two rows are the distance input and the save row. The save row's first child
        // shows messages and its second child is the button.
        val (distance, save) = rows(activity)
        assertEquals("Distance run in 12 minutes (m)", (distance.getChildAt(0) as TextView).text)
        save.getChildAt(1).performClick()
        idle()
        // Saving with the distance empty keeps the screen open and shows the fill-in error in the
        // save row.
        assertEquals("Fill in every value with a number", (save.getChildAt(0) as TextView).text)

        (distance.getChildAt(1) as EditText).setText("2400")
        save.getChildAt(1).performClick()
        // Polls for up to five seconds until the nav controller reaches
        // health_test_blank_fragment, since the save completes after the click.
        val end = System.currentTimeMillis() + 5000
        while (host(activity).navController.currentDestination?.id != R.id.health_test_blank_fragment && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.health_test_blank_fragment, host(activity).navController.currentDestination?.id)
    }

    @Test
    fun aRowReusedForAnotherInputLeavesTheValueOfTheFirst() {
        val activity = open("blood_pressure")
        val list = (host(activity).childFragmentManager.primaryNavigationFragment as BloodPressureTestFragment).binding.rvBloodPressureInputs
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The first visible holder is rebound by calling the adapter directly, first to position 1
        // and then back to 0. Whatever is typed while it shows position 1 must not overwrite
        // position 0.
        val holder = list.getChildViewHolder(list.getChildAt(0))
        val field = (holder.itemView as ViewGroup).getChildAt(1) as EditText
        field.setText("120")
        (list.adapter as HealthTestAdapter).onBindViewHolder(holder, 1)
        field.setText("80")
        (list.adapter as HealthTestAdapter).onBindViewHolder(holder, 0)
        // Position 0 gets back its 120; the 80 typed while the holder showed position 1 did not
        // leak into it.
        assertEquals("120", field.text.toString())
    }

    @Test
    fun theTestNavigatesOnOnlyFromItsOwnScreenAndClosesTheActivity() {
        val activity = open("blood_pressure")
        val fragment = host(activity).childFragmentManager.primaryNavigationFragment as BloodPressureTestFragment
        // From the test's own destination, the first call navigates to the blank fragment.
        fragment.navigateBackIfTarget()
        idle()
        assertEquals(R.id.health_test_blank_fragment, fragment.navController.currentDestination?.id)
        // The second call runs while the blank fragment is current. The previous back stack entry
        // staying on the blood pressure destination shows that no second navigation happened.
        fragment.navigateBackIfTarget()
        idle()
        assertEquals(R.id.blood_pressure_test_fragment, fragment.navController.previousBackStackEntry?.destination?.id)
        fragment.closeScreen()
        assertTrue(activity.isFinishing)
    }
}
