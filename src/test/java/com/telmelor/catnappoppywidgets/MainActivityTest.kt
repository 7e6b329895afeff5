/*
 * Checks MainActivity under Robolectric. After setup, the three text views show their strings,
 * crash collection is on and an interstitial is held. Tapping either policy link attaches a
 * full-screen callback to the held ad, swaps in a new ad and starts an ACTION_VIEW intent for that
 * link. With activity resolution enforced and no handler for that intent, a toast appears and the
 * activity stays open. The private ad field is read by reflection through interstitial().
 */
package com.telmelor.catnappoppywidgets

import android.content.Intent
import android.widget.TextView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity that
     * setup() has taken through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Reads the private mInterstitialAd field by reflection. Null means no ad is held, and
     * renaming the field makes getDeclaredField throw NoSuchFieldException.
     */
    private fun interstitial() =
        MainActivity::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
            .get(activity) as InterstitialAd?

    @Test
    fun launchShowsTheHelpAndLinksAndSetsUpCrashReportsAndAds() {
        for ((id, text) in listOf(
            R.id.click_help to R.string.click_help,
            R.id.privacy_policy to R.string.privacy_policy,
            R.id.fun_privacy_policy to R.string.fun_privacy_policy,
        )) {
            assertEquals(activity.getString(text), activity.requireViewById<TextView>(id).text.toString())
        }
        // getInstance returns one shared object, so this reads the flag the activity set during
        // setup.
        assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled)
        assertNotNull(interstitial())
    }

    @Test
    fun eachPolicyLinkOpensInTheBrowserAfterTheInterstitial() {
        for ((id, link) in listOf(R.id.privacy_policy to PRIVACY_POLICY_LINK, R.id.fun_privacy_policy to PRIVACY_POLICY_FUN_LINK)) {
            // Captured before the tap because the tap is expected to replace the field with a
            // different object.
            val shown = interstitial()!!
            activity.requireViewById<TextView>(id).performClick()
            // The ad class's show() calls onAdDismissedFullScreenContent at once, so the
            // callback's dismissal work has already run by this point.
            assertNotNull(shown.fullScreenContentCallback)
            assertNotSame("an ad shows once; the next tap gets a fresh one", shown, interstitial())
            // nextStartedActivity removes the intent from the queue, so the second pass sees only
            // the second link's intent.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(link, opened.dataString)
        }
    }

    @Test
    fun withoutABrowserALinkShowsAToastInstead() {
        // With this on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, and the view intent has no registered handler here.
        shadowOf(activity.application).checkActivities(true)
        activity.requireViewById<TextView>(R.id.privacy_policy).performClick()
        assertEquals(activity.getString(R.string.browser_not_found), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
