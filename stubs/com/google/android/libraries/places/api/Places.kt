// Stand-in for Google's Places SDK (com.google.android.libraries.places), which no registry serves
// here: it keeps the key given at start-up and hands out the place client. Only called members.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    /** Like the SDK, a client may only be created once Places has been initialized. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return PlacesClient()
    }
}
