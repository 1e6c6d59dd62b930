package app.location

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.bridge.DataAdapter
import app.cart.CartSummaries
import app.cart4.CartRepository
import app.cart6.CartInteractor
import app.cart6.CartRewardsUseCase
import app.cart6.MenuCalculator
import app.checkout.CheckoutService
import app.dressing.DressingSectionBuilder
import app.expiry.RewardDataMapper
import app.location.address.LocationViewModel
import app.location.service.LocationServiceCall
import app.orderhistory.OrderHistoryRepository
import app.orderhistory2.OrderHistoryMapper
import app.reorder2.ReorderItemMapper
import app.repository.ContentRepository
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import drop.GetDropDataUseCase
import kotlinx.coroutines.Dispatchers
import mapper.PromoDataMapper
import mapper.RewardsMapper
import menuhelper.MenuHelper
import shared.ModeHandler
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser
import com.google.gson.Gson
import com.welriro.welriro.android.app.ui.location.models.LocationData

/**
 * The location screens' use case as the component graph builds it (LocationInteractor over the
 * locations' repository and LocationDetailsMapper), for a signed-in user of the server replacement.
 */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class LocationJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
    private val repository = LocationRepository(
        user.service, database.getLocationDao()!!, database.getPdfMenuStandardDao()!!, database.getHoursDao()!!,
        database.getZonesDao()!!, user.dataStore, EventBus()
    )
    private val interactor = LocationInteractor(
        repository,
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
        // The week's hours as the server sends them: today's remaining slots depend on the hour, so they aren't checked.
        val week = runBlocking { repository.getHoursByLocation(listed.locations.first().id!!) }
        assertFalse(week.listData.isNullOrEmpty())
    }

    @Test
    fun pickupHoursJoinDaysThatShareHoursWithSundayLastAndStoreDaysWithoutHoursAreClosed() {
        fun hour(service: String, day: Int, name: String, start: Triple<String, String, String>, end: Triple<String, String, String>) =
            """{"service_type":"$service","day_of_week":$day,"day_name":"$name","start_time":"${start.first}","start_time_hour":"${start.second}",
            "start_time_minute":"00","start_time_ampm":"${start.third}","end_time":"${end.first}","end_time_hour":"${end.second}",
            "end_time_minute":"00","end_time_ampm":"${end.third}"}"""
        val weekday = Triple("11:00", "11", "am") to Triple("21:00", "9", "pm")
        val weekend = Triple("12:00", "12", "pm") to Triple("20:00", "8", "pm")
        val pickup = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").mapIndexed { n, day ->
            hour("pickup", n + 1, day, weekday.first, weekday.second)
        } + hour("pickup", 6, "Saturday", weekend.first, weekend.second) + hour("pickup", 0, "Sunday", weekend.first, weekend.second)
        val hours = pickup + hour("store", 1, "Monday", Triple("08:00", "8", "am"), Triple("22:00", "10", "pm")) +
            hour("delivery", 3, "Wednesday", weekday.first, weekday.second)
        val body = Gson().fromJson("""{"id":1,"delay_pickup":1200,"instructions":[],"hours":[${hours.joinToString(",")}]}""", LocationData::class.java)

        val details = LocationDetailsMapper(context, user.dataStore, DateTimeUtil()).toLocationDetails(body)
        // Pickup short and full, then store short and full; the store's days without hours read Closed.
        assertEquals(listOf("Mon-Fri: 11:00am - 9:00pm\nSat-Sun: 12:00pm - 8:00pm",
            "Monday-Friday: 11:00am - 9:00pm\nSaturday-Sunday: 12:00pm - 8:00pm",
            "Mon: 8:00am - 10:00pm\nTue-Sun: Closed", "Monday: 8:00am - 10:00pm\nTue-Sun: Closed"),
            details.storeTimingUIModel!!.timingList.map { it.second })
        // The pickup delay comes in seconds and shows as a five-minute window; no delivery delay shows nothing.
        assertEquals("20-25 min" to "", details.pickUpTimeString to details.deliveryTimeString)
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

    /** As ServiceFactory builds it (branch 53 and what it asks for). */
    private fun viewModel(): LocationViewModel {
        val eventBus = EventBus()
        val cartRepository = CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus)
        val content = ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus)
        val rewards = CartRewardsUseCase(content, RewardDataMapper(), DateTimeUtil(), user.userRepository(context, eventBus), user.dataStore)
        val menus = LocationServiceCall(user.dataStore, user.service, eventBus)
        val calculator = MenuCalculator(menus, DressingSectionBuilder(context), MenuHelper(), CheckoutService(rewards, RewardDataMapper(), user.dataStore, Dispatchers.IO))
        return LocationViewModel(
            interactor,
            CartInteractor(cartRepository, DataAdapter(context), PromoDataMapper(), calculator, user.dataStore, GetDropDataUseCase()),
            DataAdapter(context), Dispatchers.IO,
            OrderHistoryMapper(
                OrderHistoryRepository(user.dataStore, user.service, eventBus),
                ReorderItemMapper(context, MenuHelper(), menus, user.dataStore, DateTimeUtil()), RewardsMapper(context)
            ),
            user.dataStore, eventBus, CartSummaries(DataAdapter(context))
        )
    }

    @Test
    fun deliveryAddressPicksTheRestaurantOrTheSheet() {
        val viewModel = viewModel()
        viewModel.requestByAddress(requestFor("12 Main St, New York, NY 10003"))
        user.awaitMain { viewModel.getAddressApiResponse.value.data?.isNotEmpty() == true }
        assertEquals(listOf("Union Square"), viewModel.getAddressApiResponse.value.data!!.map { it.name })
        assertEquals(null, viewModel.addressSheetType.value)

        // No house number: refused with the street-missing sheet before any request.
        viewModel.requestByAddress(requestFor("Main St, New York, NY 10003"))
        assertEquals(AddressBottomSheetType.STREET_MISSING, viewModel.addressSheetType.value)

        // No restaurant delivers there: the server's 406 is an unserviceable address, not an error.
        viewModel.requestByAddress(requestFor("1 State St, Albany, NY 12207"))
        user.awaitMain { viewModel.addressSheetType.value == AddressBottomSheetType.NOT_SERVICEABLE }
        assertFalse(viewModel.getAddressApiResponse.value.serverError)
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
