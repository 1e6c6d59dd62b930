package cart

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import app.cart6.CartInteractor
import app.cart7.CartViewModel
import app.constants.PreferenceKeys
import app.inject.ActivityComponent
import app.network3.ApiHost
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import start.awaitMain
import start.viewModelGraph

/** The cart screen's view model as the component graph builds it (ServiceFactory's branch 6, through Hilt's view-model map), against the server replacement: validation and tax. */
@RunWith(start.AppTestRunner::class)
class CartViewModelTest {
    private val server = ApiServer().also { System.setProperty(ApiHost.PROPERTY, it.start()) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCartOfTwoIsValidatedAndTaxedAtTheChosenRestaurant() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
        val graph = viewModelGraph(activityComponent)
        val app = activityComponent.module
        @Suppress("UNCHECKED_CAST")
        val preferences = app.settingsStoreProvider.get() as DataStore<Preferences>
        // The second restaurant is chosen for pickup (its Greek Salad is out).
        runBlocking {
            preferences.edit { it[PreferenceKeys.locationInfoKey] = """{"id":2,"locationId":2,"salesTaxRate":"8.875","isPickup":true,"deliveryFee":0}""" }
        }
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        val viewModel = graph.hiltViewModelMap[CartViewModel::class.java]!!.get() as CartViewModel
        val rows = runBlocking {
            cart.addSimpleItem("1002", "Cobb Salad", 13.45)
            cart.addSimpleItem("1004", "Greek Salad", 12.45)
            cart.observeCart().first()
        }
        // The view model's cart follows the database (its rows arrive from Room's observer).
        awaitMain { viewModel.cartItemsState.value.size == 2 }
        // A cart that holds rows is no longer loading, so its rewards are applied.
        assertFalse(viewModel.isLoadingCart())

        val summary = runBlocking { viewModel.fetchCartSummary(rows) }
        shadowOf(Looper.getMainLooper()).idle()
        // The server refused the Greek Salad: the row stays, out of stock, and the cart is not valid as it is.
        assertEquals(422, summary.code)
        assertTrue(viewModel.isPromoEligible.value)
        assertFalse(runBlocking { cart.observeCart().first() }.single { it.menuItemId == "1004" }.inStock)
        awaitMain { viewModel.cartItemCount.value == 2 }
        // Tax in dollars at the restaurant's rate: (13.45 + 12.45) x 8.875% = 2.30.
        assertEquals("2.30", viewModel.calculateTaxAmount(null, 25.90))
    }
}
