// Stand-in for the Places SDK's client (see Places.kt in this folder); the screens that search
// places add what they call.
package com.google.android.libraries.places.api.net

open class PlacesClient
