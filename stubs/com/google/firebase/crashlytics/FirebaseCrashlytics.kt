// Stand-in for Firebase Crashlytics, whose package does not resolve here and whose reports go to a
// server that can't be had: log lines and recorded exceptions go to the Android log instead.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
