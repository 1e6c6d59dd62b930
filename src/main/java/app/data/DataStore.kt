package app.data

import androidx.datastore.preferences.core.Preferences

/** The app's preferences store. */
typealias DataStore = androidx.datastore.core.DataStore<Preferences>
