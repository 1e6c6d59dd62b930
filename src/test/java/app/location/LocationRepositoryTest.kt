/*
 * Runs LocationRepository against a local ApiServer, through a Retrofit client with a Gson
 * converter, and checks what it returns. It then checks what was written to the in-memory Room
 * database with raw SQL. The location flow is collected to completion and must emit exactly once.
 * The stored names must match the returned names in id order, and location 1 must have seven hours
 * rows.
 */
package app.location

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import api.model.EventBus
import app.location.service2.LocationRepository
import app.network3.ApiService
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.location.models.LocationData
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/** The restaurants as the location screens get them: from the server replacement, kept in the database. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class LocationRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiServer()
    /**
     * allowMainThreadQueries lets the raw queries below run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()

    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "locations.preferences_pb") }

    /**
     * Lazy, so the server starts only when the repository is first used. The value `start()`
     * returns becomes Retrofit's base URL.
     */
    private val repository: LocationRepository by lazy {
        val api = Retrofit.Builder().baseUrl(server.start()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        LocationRepository(
            api, database.getLocationDao()!!, database.getPdfMenuStandardDao()!!, database.getHoursDao()!!,
            database.getZonesDao()!!, dataStore, EventBus()
        )
    }

    @After
    fun tearDown() {
        // Runs after each test, closing the database and the server that that test instance owns.
        database.close()
        server.shutdown()
    }

    @Test
    fun locationsAreListedFromTheServerAndStored() {
        // toList waits for the flow to complete, and single() then requires that exactly one
        // result was emitted.
        val results = runBlocking { repository.getLocationsFlow().toList() }
        val names = results.single().listData.orEmpty().map { (it as LocationData).name }
        assertEquals(listOf("Union Square", "Midtown East", "Financial District"), names)

        val stored = database.openHelper.readableDatabase.query("SELECT name FROM LocationDAO ORDER BY id")
        // Reads rows until moveToNext fails, which yields null and ends the sequence.
        val storedNames = generateSequence { if (stored.moveToNext()) stored.getString(0) else null }.toList()
        assertEquals(names, storedNames)
        // Counts the hours rows stored for location 1; seven are expected.
        val hours = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Hours WHERE locationID = 1")
        hours.moveToFirst()
        assertEquals(7, hours.getInt(0))
    }
}
