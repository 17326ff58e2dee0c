/*
 * Tests two login steps on their own by hosting their fragments in a bare FragmentActivity and
 * invoking their callbacks through DispatchLambda, built from a number and the fragment. The phone
 * test adds the input fragment directly. The terms test builds a two-destination navigation graph
 * in code, so the current destination id can be read after each callback.
 */
package com.zalnerix.login

import Lc.PhoneInputFragment
import Nc.LoginDestination
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.ui.callbacks.DispatchLambda
import com.zalnerix.login.fragment.TermsConditionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginStepsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePhoneCanBeTypedOnceACountryCodeIsPicked() {
        val fragment = PhoneInputFragment()
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The phone field starts disabled while no country code is set.
        assertFalse(fragment.binding.phone.isEnabled)
        // The callback receives the picked code as its argument; the next checks expect it copied
        // into countryCode and the phone field enabled.
        DispatchLambda(9, fragment).invoke("+34")
        assertEquals("+34", fragment.binding.countryCode.text.toString())
        assertTrue(fragment.binding.phone.isEnabled)
    }

    @Test
    fun acceptedTermsGoHomeAndCloseTheLogin() {
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        @Suppress("DEPRECATION")
        host.navController.graph = host.navController.createGraph(startDestination = 1) {
            // Destination 1 holds the terms fragment with one action leading to destination 2; the
            // action id must equal the one the fragment navigates with, or no navigation happens.
            fragment<TermsConditionsFragment>(1) { action(2131361944) { destinationId = 2 } }
            fragment<Fragment>(2)
        }
        // Draining lets the start destination's fragment be created and become the primary
        // navigation fragment read below.
        shadowOf(Looper.getMainLooper()).idle()
        val terms = host.childFragmentManager.primaryNavigationFragment as TermsConditionsFragment
        // a destination without an action of its own stays on the terms
        DispatchLambda(10, terms).invoke(LoginDestination.LOGIN)
        assertEquals(1, host.navController.currentDestination!!.id)
        // HOME does have an action, so it moves to destination 2.
        DispatchLambda(10, terms).invoke(LoginDestination.HOME)
        assertEquals(2, host.navController.currentDestination!!.id)
        // Going home also finishes the hosting activity.
        assertTrue(activity.isFinishing)
    }
}
