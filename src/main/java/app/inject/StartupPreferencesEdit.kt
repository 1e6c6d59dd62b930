package app.inject

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The edit that runAppStartup applies (in no file; written from that call): the day the update dialog was dealt
 * with stored, as the dialog's cancel stores it (TimestampUpdater), so that an optional update shows once a day.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun StartupPreferencesEdit(): suspend (MutablePreferences) -> Unit = TimestampUpdater(2, null) as suspend (MutablePreferences) -> Unit
