package payloy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import app.network3.ApiService
import com.google.gson.Gson
import com.google.gson.JsonParser
import api.model.EventBus
import androidx.room.Room
import app.network2.UserRepository
import app.network3.ApiHost
import com.welriro.welriro.android.app.db.ChoptDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/**
 * The server replacement on loopback, the app's ApiService pointed at it, and a user registered
 * there whose id, token and customer info sit in the app's preferences, as after signing in.
 */
class SignedInUser(context: Context) {
    val server = ApiServer()
    private val baseUrl = server.start().also { System.setProperty(ApiHost.PROPERTY, it) }
    val service: ApiService = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ) { File(context.filesDir, "payloy-${System.nanoTime()}.preferences_pb") }
    val id: Int
    val token: String

    init {
        val body = """{"first_name":"Ada","last_name":"Lane","email":"ada${System.nanoTime()}@example.com","password":"Secret123!"}"""
        val reply = OkHttpClient().newCall(
            Request.Builder().url(baseUrl + "users").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        id = reply["id"].asInt
        token = reply["access_token"].asString
        runBlocking {
            dataStore.edit {
                it[PreferenceKeys.isLoggedInKey] = true
                it[PreferenceKeys.userIdKey] = id
                it[PreferenceKeys.accessTokenKey] = token
                // The server's customer, stored as the repositories store it.
                it[PreferenceKeys.customerInfoKey] = reply.toString()
            }
        }
    }

    /** The app's user repository over this user's preferences and an in-memory database. */
    fun userRepository(context: Context, eventBus: EventBus) = UserRepository(
        service,
        Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build().getZonesDao()!!,
        dataStore,
        eventBus
    )

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun awaitMain(done: () -> Boolean) = start.awaitMain(done)
}
