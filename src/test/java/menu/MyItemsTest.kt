/*
 * Exercises MenuViewModel2 as the Hilt activity component provides it, with the CartInteractor
 * taken from the same graph so both share one data store and cart. State goes in through the
 * preferences DataStore and the user's service (placed orders, favourites). The view model's load
 * methods then fill recentsState and cartState, and user.awaitMain polls them. In the last test,
 * the mock web server's dispatcher is wrapped to capture the body of the orders/validate request,
 * with every request still passed on to the original dispatcher.
 */
package menu

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import app.cart5.MenuViewModel2
import app.cart5.loadItemsCoroutine
import app.cart6.CartInteractor
import app.constants.LoadState
import app.constants.PreferenceKeys
import app.inject.ActivityComponent
import app.location2.LocationUtils
import app.loyalty2.OrderConfirmationRequest
import cart.addSimpleItem
import com.google.gson.JsonParser
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import payloy.SignedInUser
import start.viewModelGraph

/** My items: the recent items and favourites view model as the component graph builds it (ServiceFactory's branch 63), against the server replacement. */
@RunWith(start.AppTestRunner::class)
class MyItemsTest {
    /**
     * Supplies the access token, the service and the server that tearDown shuts down.
     */
    private val user = SignedInUser(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = user.server.shutdown()

    /**
     * setup() takes the activity through create, start and resume, so its generated component can
     * be read.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
    private val graph = viewModelGraph(activityComponent)

    @Test
    fun aRecentItemThatIsAFavouriteGoesBackToTheCart() {
        // The provider's value is untyped, so the cast to a preferences DataStore is unchecked.
        @Suppress("UNCHECKED_CAST")
        val preferences = activityComponent.module.settingsStoreProvider.get() as DataStore<Preferences>
        // Signed in, with a Cobb Salad ordered before and kept as a favourite; the Kale Caesar only ordered.
        val favouriteId = runBlocking {
            // Both keys are written before the view model is resolved, so its loads run as this
            // signed-in user.
            preferences.edit { it[PreferenceKeys.isLoggedInKey] = true; it[PreferenceKeys.accessTokenKey] = user.token }
            val lines = listOf(OrderItem("1002", "Cobb Salad", 1, null, 1295), OrderItem("1003", "Kale Caesar", 1, null, 1195))
            assertTrue(user.service.placeOrder(OrderConfirmationRequest(token = user.token, location_id = 1, items = lines)).isSuccessful)
            // The id the server gives the new favourite, which findEquivalentItemId must return
            // later.
            user.service.addFavorite(AddFavoriteApiRequest(501, FavoriteItem("1002", "Cobb Salad", emptyList())), user.token).body()!!.data!!.id
        }
        val viewModel = graph.hiltViewModelMap[MenuViewModel2::class.java]!!.get() as MenuViewModel2

        viewModel.loadRecentItems()
        viewModel.loadFavourites()
        // Waits for both loads, which run apart: two recent items, and at least one favourite in
        // cartState.
        user.awaitMain { viewModel.recentsState.value.items.size == 2 && viewModel.cartState.value.items.isNotEmpty() }
        val recents = viewModel.recentsState.value.items
        val cobb = recents.single { it.name == "Cobb Salad" }
        val kale = recents.single { it.name == "Kale Caesar" }
        val favourites = viewModel.cartState.value
        // The Cobb Salad matches the saved favourite; the Kale Caesar, only ordered, doesn't, and
        // its lookup gives -1.
        assertTrue(MenuViewModel2.hasEquivalentItem(cobb, favourites))
        assertFalse(MenuViewModel2.hasEquivalentItem(kale, favourites))
        assertEquals(-1, MenuViewModel2.findEquivalentItemId(kale, favourites))
        // Setting the favourite's id on the recent item is what the cart row's favoriteId is
        // checked against below.
        cobb.favoriteId = MenuViewModel2.findEquivalentItemId(cobb, favourites)
        assertEquals(favouriteId, cobb.favoriteId)

        // One of them back to the cart, marked with its favourite.
        val item = viewModel.mapRecentItem(activity, cobb, CategoryType.ENTREE)
        // The quantity is set to 1 before the add, and the row must keep exactly that.
        item.qty.value = 1
        viewModel.customizeAndAddItem(item, CartAction.ADD, cobb, false)
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        user.awaitMain { runBlocking { cart.observeCart().first() }.isNotEmpty() }
        val row = runBlocking { cart.observeCart().first() }.single()
        assertEquals("1002", row.menuItemId)
        assertEquals(1, row.qty.value)
        assertEquals(favouriteId, row.favoriteId)
    }

    @Test
    fun signedOutThereAreNoFavouritesAndOfflineTheCartAsksForTheNetwork() {
        val viewModel = graph.hiltViewModelMap[MenuViewModel2::class.java]!!.get() as MenuViewModel2
        viewModel.loadFavourites()
        // Waits until loading ends, whichever way it ends, before checking the list.
        user.awaitMain { viewModel.cartState.value.uiState != LoadState.LOADING }
        // No sign-in keys are written in this test, so the load finds no favourites.
        assertTrue(viewModel.cartState.value.items.isEmpty())

        var asked = false
        // The connectivity check is replaced, and the callback must have run by the time
        // loadItemsWithNetworkCheck returns, since nothing is awaited in between.
        viewModel.isInternetAvailable = { false }
        viewModel.onNoInternetCallback = { asked = true }
        viewModel.loadItemsWithNetworkCheck(1)
        assertTrue(asked)
    }

    @Test
    fun aRowAddedAtAPickupRestaurantIsValidatedAsPickupWithoutTheDeliveryFee() {
        @Suppress("UNCHECKED_CAST")
        val preferences = activityComponent.module.settingsStoreProvider.get() as DataStore<Preferences>
        // The order the app asks the server to validate, as the server receives it.
        val web = ReflectionHelpers.getField<MockWebServer>(user.server, "web")
        val served = web.dispatcher
        var validated: String? = null
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // clone() reads a copy, so the original dispatcher still gets the full body.
                if (request.requestUrl!!.encodedPath.endsWith("orders/validate")) validated = request.body.clone().readUtf8()
                return served.dispatch(request)
            }
        }
        // The first restaurant, chosen for pickup; it also delivers, for a fee.
        val viewModel = graph.hiltViewModelMap[MenuViewModel2::class.java]!!.get() as MenuViewModel2
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        val row = runBlocking {
            // The saved location is for pickup but carries a delivery fee of 299, so a fee in the
            // order would show.
            preferences.edit { it[PreferenceKeys.locationInfoKey] = """{"id":1,"locationId":1,"salesTaxRate":"8.875","isPickup":true,"deliveryFee":299}""" }
            // currentLocation is set from the parsed preference, as the view model would read it.
            viewModel.currentLocation.value = LocationUtils.readSavedLocation(preferences)
            cart.addSimpleItem("1002", "Cobb Salad", 12.95)
            cart.observeCart().first().single()
        }

        // Blocking on the coroutine means the validate request has been sent, and validated set,
        // when it returns.
        runBlocking { loadItemsCoroutine(viewModel, row) }
        val order = JsonParser.parseString(validated!!).asJsonObject
        assertEquals("pickup", order["service_type"].asString)
        assertEquals(0, order["delivery_fee"].asInt)
        // A total of subtotal plus tax confirms that no fee was added for a pickup order.
        assertEquals(order["subtotal"].asInt + order["tax"].asInt, order["total"].asInt)
    }
}
