/** Bridge: another name of the DataStore's `Preferences` (a snapshot of the stored keys and values). */
package ui.attrs

typealias Attributes = androidx.datastore.preferences.core.Preferences
