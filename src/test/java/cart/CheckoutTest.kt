package cart

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import app.cart3.CartItemUIModel
import app.cart6.CartInteractor
import app.checkout.CheckoutViewModel
import app.constants.PreferenceKeys
import app.inject.ActivityComponent
import app.inject.AppComponentFactory
import app.location.delivery.ReorderViewModel
import app.loyalty2.OrderConfirmationUIModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import payloy.SignedInUser
import start.viewModelGraph

/**
 * Checkout as the component graph builds it (ServiceFactory's branch 28, through Hilt's view-model map):
 * a cart of two placed as an order, the order in the history and reordered into the cart.
 */
@RunWith(start.AppTestRunner::class)
class CheckoutTest {
    private val user = SignedInUser(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = user.server.shutdown()

    private fun addCobbAndKale(cart: CartInteractor) = runBlocking {
        cart.addSimpleItem("1-cobb", "Cobb Salad", 12.95)
        cart.addSimpleItem("1-kale", "Kale Caesar", 11.95)
    }

    /** The activity and its view-model graph, with the user signed in and location 1 chosen for pickup or delivery. */
    private fun signedInGraph(pickup: Boolean, deliveryFee: Int): Pair<FragmentActivity, AppComponentFactory> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
        val graph = viewModelGraph(activityComponent)
        @Suppress("UNCHECKED_CAST")
        val preferences = activityComponent.module.settingsStoreProvider.get() as DataStore<Preferences>
        runBlocking {
            preferences.edit {
                it[PreferenceKeys.isLoggedInKey] = true
                it[PreferenceKeys.userIdKey] = user.id
                it[PreferenceKeys.accessTokenKey] = user.token
                it[PreferenceKeys.locationInfoKey] = """{"id":1,"locationId":1,"salesTaxRate":"8.875","isPickup":$pickup,"deliveryFee":$deliveryFee}"""
            }
        }
        return activity to graph
    }

    @Test
    fun aCartOfTwoIsOrderedSeenInTheHistoryAndReordered() {
        val (activity, graph) = signedInGraph(pickup = true, deliveryFee = 0)
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        addCobbAndKale(cart)

        val checkout = graph.hiltViewModelMap[CheckoutViewModel::class.java]!!.get() as CheckoutViewModel
        checkout.initializeCheckout()
        // The checkout loads the user's rewards for the cart first (resolveServiceType).
        user.awaitMain { checkout.cartItemsState.value.size == 2 && checkout.getCurrentLocationInfo() != null && !checkout.isProcessingOrder.value }
        assertTrue(checkout.isPickup)
        // Pickup starts with no tip; a tip chosen is its share of the subtotal: 10 % of 24.90.
        checkout.refreshCart()
        user.awaitMain { checkout.confirmationCodeState.value != null && checkout.tipOptions.size == 6 }
        assertEquals("0%" to 0, checkout.confirmationCodeState.value to checkout.tipCents())
        checkout.selectTip("10%")
        assertEquals(249, checkout.tipCents())

        var placed: DataWrapper<OrderConfirmationUIModel>? = null
        checkout.placeOrder { placed = it }
        user.awaitMain { placed != null }
        assertEquals(ResultStatus.SUCCESS, placed!!.status)
        val orderId = placed!!.data!!.orderId
        assertNotNull(orderId)
        // (1295 + 1195) x 1.08875 = 2711 cents: 27 points.
        assertEquals(27, placed!!.data!!.pointsEarned)
        // A placed order empties the cart.
        user.awaitMain { checkout.isCartEmpty() }
        assertTrue(runBlocking { cart.observeCart().first() }.isEmpty())

        // The order history screen's view model lists it.
        val history = graph.hiltViewModelMap[ReorderViewModel::class.java]!!.get() as ReorderViewModel
        history.isInternetAvailable = { true }
        history.onNoInternetCallback = {}
        history.refreshOrderHistory()
        user.awaitMain { history.orderHistoryUIModel.value.orders.isNotEmpty() }
        val order = history.orderHistoryUIModel.value.orders.single()
        assertEquals(orderId, order.orderId)
        assertEquals(listOf("Cobb Salad", "Kale Caesar"), order.items!!.map { it.itemName })

        // Reordered: the history hands the order back, and its items go into the cart again.
        var handed: Any? = null
        history.reorder(0, activity, order) { _, _, reordered -> handed = reordered }
        user.awaitMain { handed != null }
        val items = runBlocking { history.mapReorderItems(order.items) }
        runBlocking(Dispatchers.IO) { items.forEach { cart.addItem(it as CartItemUIModel, true) } }
        assertEquals(listOf("Cobb Salad", "Kale Caesar"), runBlocking { cart.observeCart().first() }.map { it.menuItemName })
        // ... and they check out again as the same order.
        var again: DataWrapper<OrderConfirmationUIModel>? = null
        user.awaitMain { checkout.cartItemsState.value.size == 2 }
        checkout.placeOrder { again = it }
        user.awaitMain { again != null }
        assertEquals(27, again!!.data!!.pointsEarned)
    }

    @Test
    fun deliveryAddsItsFeeAndATwentyPercentTipAndAnEmptyCartIsRefused() {
        val (_, graph) = signedInGraph(pickup = false, deliveryFee = 299)
        val checkout = graph.hiltViewModelMap[CheckoutViewModel::class.java]!!.get() as CheckoutViewModel
        checkout.initializeCheckout()
        user.awaitMain { checkout.getCurrentLocationInfo() != null && !checkout.isProcessingOrder.value }

        // Nothing in the cart: the server refuses the order and nothing is confirmed.
        var refused: DataWrapper<OrderConfirmationUIModel>? = null
        checkout.placeOrder { refused = it }
        user.awaitMain { refused != null }
        assertEquals(ResultStatus.FAILED, refused!!.status)
        assertEquals("Your cart is empty", checkout.orderError.value)
        assertEquals(null, checkout.orderConfirmation.value)

        val cart = graph.cartInteractorProvider.get() as CartInteractor
        addCobbAndKale(cart)
        user.awaitMain { checkout.cartItemsState.value.size == 2 }
        checkout.refreshCart()
        user.awaitMain { checkout.orderSummary.value?.subtotal == 2490 && checkout.confirmationCodeState.value != null }
        // Delivery starts at the 20 % tip: 20 % of 24.90.
        assertEquals("20%", checkout.confirmationCodeState.value)
        assertEquals(498, checkout.tipCents())
        val summary = checkout.orderSummary.value!!
        assertEquals(299, summary.deliveryFee)
        // (2490 + 299) x 8.875% = 247.52 tax.
        assertEquals(248, summary.tax)
        assertEquals(2490 + 299 + 248 + 498, checkout.orderTotalCents())
    }
}
