package app.preferences

/** The preferences a DataStore edit block changes, under the name app/cart6 CategoryItem gives them. */
typealias Attributes = androidx.datastore.preferences.core.MutablePreferences
