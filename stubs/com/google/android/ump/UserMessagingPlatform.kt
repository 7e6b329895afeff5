// Stand-in for Google's User Messaging Platform, which no registry here serves: a consent-info
// update succeeds, no consent form is needed, and ads may be requested after it.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this

        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation internal constructor() {
    private var updated = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // This always succeeds and ignores its arguments, unlike the real networked update.
        updated = true
        onSuccess()
    }

    fun canRequestAds() = updated
}

object UserMessagingPlatform {
    fun getConsentInformation(context: Context) = ConsentInformation()

    fun loadAndShowConsentFormIfRequired(activity: Activity, onDismissed: () -> Unit) = onDismissed()
}
