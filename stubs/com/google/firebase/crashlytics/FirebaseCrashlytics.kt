// Stand-in for Firebase Crashlytics, which no registry here serves: the one crash reporter, which
// keeps the collection setting it is given and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * This starts false; real Crashlytics defaults to enabled.
     */
    var collectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val crashlytics = FirebaseCrashlytics()

        fun getInstance() = crashlytics
    }
}
