package app.location

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.coroutines.state.LocationDetailsMapper
import app.location.compose.LayoutOrPlaceLambda
import app.location.service2.LocationRepository
import app.network3.ResultStatus
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.TextAddressPlacesClient
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.DateTimeUtil
import delivery.DeliveryLocationRequester
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser

/**
 * The location screens' use case as the component graph builds it (LocationInteractor over the
 * locations' repository and LocationDetailsMapper), for a signed-in user of the server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
    private val interactor = LocationInteractor(
        LocationRepository(
            user.service, database.getLocationDao()!!, database.getPdfMenuStandardDao()!!, database.getHoursDao()!!,
            database.getZonesDao()!!, user.dataStore, EventBus()
        ),
        LocationDetailsMapper(context, user.dataStore, DateTimeUtil())
    )

    @After
    fun tearDown() {
        database.close()
        user.server.shutdown()
    }

    @Test
    fun restaurantsAreListedWithTheirPickupHours() {
        val listed = runBlocking { interactor.getLocationFlow().toList() }.single()!!
        assertEquals(listOf("Union Square", "Midtown East", "Financial District"), listed.locations.map { it.name })

        val hours = runBlocking { interactor.fetchLocationByService(listed.locations.first().id!!, ServiceType.PICKUP) }!!
        assertEquals(ResultStatus.SUCCESS, hours.status)
        assertTrue(hours.data!!.dayTimeSlots.isNotEmpty())
    }

    /** The Places answer for a typed address, read by the view model's place lambda into a delivery request. */
    private fun requestFor(address: String): DeliveryLocationByAddressRequest {
        val place: Place = TextAddressPlacesClient().fetchPlace(FetchPlaceRequest.newInstance(address, emptyList())).result.place
        val requester = object : DeliveryLocationRequester {
            override fun requestByAddress(request: DeliveryLocationByAddressRequest) {
                requested = request
            }
        }
        LayoutOrPlaceLambda(context, address.substringBefore(","), requester).invoke(FetchPlaceResponse(place))
        return requested!!
    }

    private var requested: DeliveryLocationByAddressRequest? = null

    @Test
    fun deliveryAddressFindsTheRestaurantDeliveringThere() {
        val request = requestFor("12 Main St, New York, NY 10003")
        assertEquals("12", request.streetNumber)
        assertEquals("10003", request.zip)
        val answer = runBlocking { interactor.getDeliveryAddressByLocation(request) }
        assertEquals(listOf("Union Square"), answer.data!!.map { it.name })
        assertTrue(answer.isServiceable)
    }

    @Test
    fun addressWithoutStreetNumberOrOutsideEveryZoneIsNotServed() {
        // No house number: the view model refuses it with the street-missing sheet.
        assertEquals("", requestFor("Main St, New York, NY 10003").streetNumber)

        // No restaurant delivers to this zip: the server's 406 is an unserviceable address, not an error.
        val answer = runBlocking { interactor.getDeliveryAddressByLocation(requestFor("1 State St, Albany, NY 12207")) }
        assertFalse(answer.isServiceable)
        assertFalse(answer.serverError)
        assertEquals(emptyList<Any>(), answer.data)
    }

    @Test
    fun savedAddressesAreListedAndEdited() {
        val home = runBlocking {
            interactor.searchAddress(AddressApiRequest("Home", address1 = "12 Main St", city = "New York", state = "NY", zip = "10003", isDefault = true))
        }
        assertEquals(ResultStatus.SUCCESS, home.status)
        runBlocking {
            interactor.searchAddress(AddressApiRequest("Work", address1 = "5 Park Ave", city = "New York", state = "NY", zip = "10017", isDefault = false))
        }
        val listed = runBlocking { interactor.getUserAddresses() }.data!!
        assertEquals(listOf("Home", "Work"), listed.map { it.name })
        assertEquals(listOf(true, false), listed.map { it.isDefault })
        assertEquals("New York, NY 10003", listed.first().formattedAddress)

        val edited = runBlocking {
            interactor.getAddress(home.data!!.addressId,
                AddressApiRequest("Home", address1 = "14 Main St", city = "New York", state = "NY", zip = "10003", isDefault = true), true)
        }
        assertEquals("14 Main St", edited.data!!.address1)
        assertEquals(ResultStatus.FAILED, runBlocking { interactor.getAddress(1, AddressApiRequest("x", address1 = "y", city = "z", state = "NY", zip = "1", isDefault = false), false) }.status)
    }
}
