package app.storage

/** The app's stored preferences, read by key (app.location.address.FetchOrderHistoryCoroutine). */
typealias StringKeyStore = androidx.datastore.preferences.core.Preferences
