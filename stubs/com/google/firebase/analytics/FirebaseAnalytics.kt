/*
 * Stand-in for Firebase Analytics, which no registry here serves: keeps the events the app logs in
 * memory (nothing leaves the machine), with the members the app calls.
 */
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents = ArrayList<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name to params
    }

    companion object {
        @JvmStatic
        val instance = FirebaseAnalytics()
    }
}
