package cart

import menu.tap
import payloy.cardOnFile
import menu.awaitLaidOut
import accounts.StartedApp
import app.cart6.CartInteractor
import app.loyalty2.OrderConfirmationRequest
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.viewModelGraph

/** Reorder from the program's start: an order of the history (profile, order history), opened in its details with its lines, summary and points (a line's heart marks it a favourite), goes into the cart again and is ordered at its restaurant. */
@RunWith(start.AppTestRunner::class)
class ReorderStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun row(label: Int, value: String) = app.texts().windowed(2).any { it == listOf(app.string(label), value) }

    /** Ada's order, placed on the server before she signs in ([order]: its request, given her token). */
    private fun placed(order: (String?) -> OrderConfirmationRequest): String {
        val token = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!.also { app.cardOnFile(it) }.accessToken!!
        assertTrue(runBlocking { app.service.placeOrder(order(token)) }.isSuccessful)
        return token
    }

    /** Ada signs in and opens the order of [total], listed at [place] (its restaurant's or delivery address), from her profile's order history. */
    private fun openOrder(total: String, place: String) {
        openHistory()
        app.await { app.screen == R.id.orderHistoryFragment && app.texts().any { it.contains(total) } && app.shows(place) && app.shows(app.string(R.string.header_my_orders).uppercase()) }
        app.click(app.texts().first { it.contains(total) })
    }

    /**
     * A user with no orders: her history (the first commit's body, ScreenContentLambda3) shows the first commit's empty
     * state (app/reorder/details ContentRecomposeLambda), and its title's back returns to the profile.
     */
    @Test
    fun aUserWithNoOrdersSeesTheEmptyHistory() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        openHistory()
        app.awaitLaidOut { app.screen == R.id.orderHistoryFragment && app.shows(app.string(R.string.label_empty_order_history).uppercase()) }
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.screen == R.id.profileFragment }
    }

    /** Ada signs in from home's profile and opens her order history. */
    private fun openHistory() {
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        // Asked from home's profile, the sign-in goes on to the profile: its order history, the first commit's list of
        // the user's orders under MY ORDERS.
        app.await { app.screen == R.id.profileFragment && app.shows("Order history") }
        app.click("Order history")
    }

    @Test
    fun anOrderOpenedFromTheHistoryIsReorderedIntoTheCart() {
        // A promo order: FIVEOFF takes $5.00 off the $37.85 subtotal, $2.92 tax, $35.77 in all.
        val token = placed { OrderConfirmationRequest(token = it, location_id = 1, promoCode = "FIVEOFF",
            items = listOf(mapOf("internal_id" to "1002", "qty" to 2, "options" to listOf(mapOf("internal_id" to "107", "name" to "Ranch", "qty" to 1))), mapOf("internal_id" to "1003", "qty" to 1))) }
        openOrder("35.77", "110 Broadway")
        // The details: the order's lines (the cart's rows, as the first commit's list draws them) and the points it earned.
        // Its summary, the first commit's rows: the promo's discount among them, so the rows add up to the total.
        app.awaitLaidOut {
            app.screen == R.id.orderDetailsFragment && app.shows("Cobb Salad") && app.shows("Kale Caesar") && app.shows("You earned") &&
                row(R.string.label_subtotal, "$37.85") && row(R.string.label_promo_code, "-$5.00") && row(R.string.label_tax, "$2.92") &&
                row(R.string.label_total, "$35.77")
        }
        // A line's heart marks it a favourite on the server, and says so.
        app.clickDescribed("Cobb Salad-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await {
            app.shows("Cobb Salad was added to your favourites") &&
                runBlocking { app.service.getFavorites(token) }.body()?.data.orEmpty().size == 1
        }
        app.tap(app.string(R.string.label_reorder_button_with_value).uppercase())

        // The order's items are in the cart database, and the cart shows them.
        app.await { app.screen == R.id.cartFragment }
        val graph = viewModelGraph(app.activity)
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        // The rows are written as the cart opens: waited for, not read once.
        app.await { runBlocking { cart.observeCart().first() }.map { it.menuItemName to it.qty.value } == listOf("Cobb Salad" to 2, "Kale Caesar" to 1) }
        // Each line at its item's price: 2 x $12.95 + $11.95; the salad built with ranch keeps its "Custom" tag.
        app.awaitLaidOut { app.shows("Cobb Salad") && app.shows("Kale Caesar") && app.shows(app.string(R.string.label_subtotal) + " $37.85") &&
            app.shows(app.string(R.string.customer_craft_tag)) }
        // With no restaurant chosen before, the order's is chosen: the cart says so, and the checkout taxes the order there and places it.
        app.awaitLaidOut { app.shows(app.activity.getString(R.string.cart_location, app.string(R.string.cart_pickup), "Union Square")) }
        app.tap(app.string(R.string.title_checkout))
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $41.21"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && row(R.string.label_tax, "$3.36") && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " $41.21") }
    }

    @Test
    fun theServiceTypeChosenInTheDetailsSheetIsTheReorders() {
        // A delivery from Union Square ($11.95, the $2.99 fee, $1.33 tax) reordered for pickup.
        placed { OrderConfirmationRequest(token = it, location_id = 1, items = listOf(mapOf("internal_id" to "1003", "qty" to 1)),
            delivery_address = mapOf("address1" to "5 Irving Pl", "city" to "New York", "state" to "NY", "zip" to "10003")) }
        openOrder("16.27", "5 Irving Pl")
        app.tap("DELIVERY")
        app.click("PICKUP", last = true)
        // A rotation keeps the choice.
        app.recreate()
        app.tap(app.string(R.string.label_reorder_button_with_value).uppercase())
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.activity.getString(R.string.cart_location, app.string(R.string.cart_pickup), "Union Square")) }
        // The program started again with that cart, another restaurant chosen (the menu's Change): the reordered line takes its price there.
        app.restart()
        app.online()
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Change") }
        app.cartAtMidtownEast(1)
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Pickup: Midtown East") && app.shows(app.string(R.string.label_subtotal) + " \$12.45") }
    }
}
