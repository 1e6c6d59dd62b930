package accounts

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.network3.ApiService
import java.io.File
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/** The server replacement, the app's ApiService pointed at it, and a fresh preferences store. */
class AccountsTestSupport {
    val server = ApiServer()
    val context: Context = RuntimeEnvironment.getApplication()
    val service: ApiService = Retrofit.Builder().baseUrl(server.start())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        File.createTempFile("accounts", ".preferences_pb", context.cacheDir).also { it.delete() }
    }

    /** Runs the main looper until [done] holds (the app's coroutines resume there), at most 10 s. */
    fun awaitMain(done: () -> Boolean) = start.awaitMain(done)
}
