/*
 * Shows the main screen and gathers ad consent through the User Messaging Platform. Only once
 * consent allows ads does it load a banner and an interstitial. Both policy labels go through
 * showAdBeforePolicy, which shows a ready interstitial first and opens the page when that ad is
 * dismissed or fails to show. Without a ready ad, the page opens at once. Each shown interstitial
 * is dropped and a new one requested, so mInterstitialAd holds at most one ready ad.
 */
package com.telmelor.catnappoppywidgets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean

const val PRIVACY_POLICY_LINK =
    "https://policy.example/widgets/"

const val PRIVACY_POLICY_FUN_LINK =
    "https://www.mobentertainment.com/fan-content/"

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    private lateinit var privacyPolicy: TextView
    private lateinit var privacyFunPolicy: TextView
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * initializeMobileAdsSdk can be reached from both the consent callback and onCreate, so this
     * flag keeps ad setup to once per activity instance.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var mAdView: AdView
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        FirebaseApp.initializeApp(this)
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        privacyPolicy = findViewById(R.id.privacy_policy)
        privacyPolicy.setOnClickListener {
            onClickPolicy()
        }
        privacyFunPolicy = findViewById(R.id.fun_privacy_policy)
        privacyFunPolicy.setOnClickListener {
            onClickFunPolicy()
        }
        mAdView = findViewById(R.id.adView)
        val params =
            ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The consent update runs asynchronously. On success it shows the form if one is required,
        // and when the form closes it sets up ads if consent now allows it.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            {},
        )

        // Consent stored from an earlier run lets ads start without waiting for the update above.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        var adRequest = AdRequest.Builder().build()
        // Until onAdLoaded runs, mInterstitialAd stays null and policy clicks open the page
        // directly.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        })

        MobileAds.initialize(this) {}

        adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    private fun showAdBeforePolicy(link: String) {
        if (mInterstitialAd == null) {
            openPolicy(link)
            return
        }

        // The page opens from these callbacks rather than straight after show, so the browser
        // appears only once the ad has left the screen or could not appear.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                openPolicy(link)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                openPolicy(link)
            }
        }
        mInterstitialAd?.show(this)
        // A shown interstitial is not kept, so the reference is cleared and a replacement is
        // requested for the next click.
        mInterstitialAd = null
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }

    private fun onClickPolicy() {
        showAdBeforePolicy(PRIVACY_POLICY_LINK)
    }

    private fun onClickFunPolicy() {
        showAdBeforePolicy(PRIVACY_POLICY_FUN_LINK)
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for this
     * address, and a short toast is shown instead.
     */
    private fun openPolicy(link: String) {
        try {
            val page = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, page)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
        }
    }
}
