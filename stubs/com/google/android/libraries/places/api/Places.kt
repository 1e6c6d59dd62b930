/*
 * Stand-in for the Google Places SDK's entry point (no registry serves the Places SDK).
 * createClient hands out the text-parsing client of PlacesClient.kt.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.TextAddressPlacesClient

object Places {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(initialized) { "Places must be initialized first." }
        return TextAddressPlacesClient()
    }
}
