// Stand-in for Google Mobile Ads, which no registry here serves: only what MainActivity and
// ActivityMainBinding call. Nothing is fetched or displayed; the calls complete at once.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError

class LoadAdError : AdError()

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * This body is empty; the real AdView requests an ad.
     */
    fun loadAd(request: AdRequest) {}
}

object MobileAds {
    fun initialize(context: Context, onComplete: () -> Unit) = onComplete()
}
