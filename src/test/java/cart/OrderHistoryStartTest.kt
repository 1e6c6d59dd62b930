package cart

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.constants.PreferenceKeys
import app.inject.AppComponent
import app.location.delivery.ReorderViewModel
import app.loyalty2.OrderConfirmationRequest
import com.welriro.welriro.android.app.ChoptApplication
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payloy.SignedInUser
import home.freshComposeDispatcher
import start.StartApp

/** The order history from the program's start: an order the user placed is listed by the history screen. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryStartTest {
    private val application = RuntimeEnvironment.getApplication() as ChoptApplication
    private val user = SignedInUser(application)

    @After
    fun tearDown() = user.server.shutdown()

    @Test
    fun aPlacedOrderIsInTheHistoryScreen() {
        val placed = runBlocking {
            user.service.placeOrder(OrderConfirmationRequest(token = user.token, location_id = 1,
                items = listOf(mapOf("internal_id" to "1-cobb", "qty" to 2))))
        }
        assertTrue(placed.isSuccessful)
        // Signed in on this device: the app's own preferences hold the user.
        @Suppress("UNCHECKED_CAST")
        val preferences = (application.generatedComponent() as AppComponent).dataStoreProvider.get() as DataStore<Preferences>
        runBlocking {
            preferences.edit {
                it[PreferenceKeys.isLoggedInKey] = true
                it[PreferenceKeys.userIdKey] = user.id
                it[PreferenceKeys.accessTokenKey] = user.token
            }
        }

        StartApp.startProviders()
        // Compose's main dispatcher is a static of the first test's looper: each start gives it this one's.
        freshComposeDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.chopt_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.orderHistoryFragment)
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = host.childFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single()
        val viewModel = ViewModelProvider(fragment)[ReorderViewModel::class.java]
        user.awaitMain { viewModel.orderHistoryUIModel.value.orders.isNotEmpty() }
        val order = viewModel.orderHistoryUIModel.value.orders.single()
        assertEquals("Cobb Salad", order.items!!.single().itemName)
        // 2 x 12.95 with 8.875% tax.
        assertEquals(28.19, order.price!!, 0.001)
        assertEquals(false, viewModel.isLoading.value)
        // The history screen shows it (after its next frames).
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        val shown = StartApp.describeScreen(activity)
        assertTrue(shown, shown.contains(order.totalValue!!))
    }
}
