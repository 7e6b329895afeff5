// Stand-in for Firebase, which no registry here serves: the one app of this process.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private val app = FirebaseApp()

        /**
         * This ignores the context; the real one reads options from resources.
         */
        fun initializeApp(context: Context) = app
    }
}
