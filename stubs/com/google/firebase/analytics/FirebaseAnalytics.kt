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

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val ITEM_ID = "item_id"
        const val ITEM_LOCATION_ID = "item_location_id"
        const val ITEM_NAME = "item_name"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val SOURCE = "source"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val ADD_TO_CART = "add_to_cart"
    }

    companion object {
        @JvmStatic
        val instance = FirebaseAnalytics()
    }
}
