package app.core

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Gives the file of the app's preferences store; kind 0 is the only store.
 */
class DataStoreFileProducer(private val context: Context, private val kind: Int) : () -> File {
    // DataStore 1.1.2 reads without its lock while a write runs: a read that misses the file just before the first
    // write moves it in throws FileNotFoundException. An empty file (an empty store) is there from the start.
    override fun invoke(): File = context.preferencesDataStoreFile("chopt_preferences").also { it.parentFile?.mkdirs(); it.createNewFile() }
}
