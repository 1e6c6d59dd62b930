package app.core

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Gives the file of the app's preferences store; kind 0 is the only store.
 */
class DataStoreFileProducer(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("chopt_preferences")
}
