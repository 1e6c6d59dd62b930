package app.location

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import api.model.EventBus
import app.location.service2.LocationRepository
import app.network3.ApiService
import app.network3.ResultStatus
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.LocationData
import java.io.File
import android.os.Looper
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import org.robolectric.Shadows.shadowOf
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
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()

    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "locations.preferences_pb") }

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
        database.close()
        server.shutdown()
    }

    @Test
    fun locationsAreListedFromTheServerAndStored() {
        val results = runBlocking { repository.getLocationsFlow().toList() }
        val names = results.single().listData.orEmpty().map { (it as LocationData).name }
        assertEquals(listOf("Union Square", "Midtown East", "Financial District"), names)

        val stored = database.openHelper.readableDatabase.query("SELECT name FROM LocationDAO ORDER BY id")
        val storedNames = generateSequence { if (stored.moveToNext()) stored.getString(0) else null }.toList()
        assertEquals(names, storedNames)
        val hours = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Hours WHERE locationID = 1")
        hours.moveToFirst()
        assertEquals(7, hours.getInt(0))
    }

    @Test
    fun deliveryIsOfferedOnlyWhereARestaurantDelivers() {
        val served = runBlocking { repository.getDeliveryLocationByAddress(DeliveryLocationByAddressRequest("12 Main St", "New York", "NY", "10003")) }
        assertEquals(ResultStatus.SUCCESS, served.status)
        assertEquals(listOf("Union Square"), served.listData.orEmpty().map { (it as LocationData).name })

        val refused = runBlocking { repository.getDeliveryLocationByAddress(DeliveryLocationByAddressRequest("1 State St", "Albany", "NY", "12207")) }
        assertEquals(ResultStatus.FAILED, refused.status)
        assertEquals(406, refused.code)
        assertEquals(null, refused.listData)
    }

    @Test
    fun chosenLocationIsKeptForTheNextScreens() {
        val union = runBlocking { repository.getLocationsFlow().toList() }.single().listData.orEmpty()
            .map { it as LocationData }.first { it.name == "Union Square" }
        val details = LocationDetails(
            id = union.id, internalId = union.internalId, name = union.name ?: "", address1 = union.address1 ?: "",
            address2 = "", formattedAddress2 = "", city = union.city ?: "", state = union.state ?: "", zip = union.zip ?: "",
            note = "", instructions = emptyList(), isPublished = true
        )
        var saved = false
        LocationUtils.selectLocation(details, true, { saved = true }, CoroutineScope(Dispatchers.IO), dataStore, null)
        repeat(1000) {
            if (!saved) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        val chosen = runBlocking { LocationUtils.readSavedLocation(dataStore) }!!
        assertEquals("Union Square", chosen.name)
        assertEquals(union.internalId, chosen.locationId)
        assertEquals(true, chosen.isPickup)
    }
}
