package cart

import menu.tap
import menu.awaitLaidOut
import accounts.StartedApp
import app.cart6.CartInteractor
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.viewModelGraph

/** Reorder from the program's start: an order of the history (profile, order history), opened in its details with its lines and points (a line's heart marks it a favourite), goes into the cart again. */
@RunWith(start.AppTestRunner::class)
class ReorderStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun anOrderOpenedFromTheHistoryIsReorderedIntoTheCart() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        val placed = app.placeOrder(user.accessToken, 1, "1-cobb" to 2, "1-kale" to 1)
        assertTrue(placed.isSuccessful)
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }

        // Home's profile, its order history: the first commit's list of the user's orders under MY ORDERS.
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.shows("Order history") }
        app.click("Order history")
        app.await { app.screen == R.id.orderHistoryFragment && app.texts().any { it.contains("41.21") } && app.shows("110 Broadway") && app.shows(app.string(R.string.header_my_orders).uppercase()) }
        app.click(app.texts().first { it.contains("41.21") })
        // The details: the order's lines (the cart's rows, as the first commit's list draws them) and the points it earned.
        app.awaitLaidOut { app.screen == R.id.orderDetailsFragment && app.shows("Cobb Salad") && app.shows("Kale Caesar") && app.shows("You earned") }
        // A line's heart marks it a favourite on the server, and says so.
        app.clickDescribed("Cobb Salad-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await {
            app.shows("Cobb Salad was added to your favourites") &&
                runBlocking { app.service.getFavorites(user.accessToken!!) }.body()?.data.orEmpty().size == 1
        }
        app.tap(app.string(R.string.label_reorder_button_with_value).uppercase())

        // The order's items are in the cart database, and the cart shows them.
        app.await { app.screen == R.id.cartFragment }
        val graph = viewModelGraph(app.activity)
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        // The rows are written as the cart opens: waited for, not read once.
        app.await { runBlocking { cart.observeCart().first() }.map { it.menuItemName to it.qty.value } == listOf("Cobb Salad" to 2, "Kale Caesar" to 1) }
        // Each line at its item's price: 2 x $12.95 + $11.95.
        app.awaitLaidOut { app.shows("Cobb Salad") && app.shows("Kale Caesar") && app.shows(app.string(R.string.label_subtotal) + " $37.85") }
    }
}
