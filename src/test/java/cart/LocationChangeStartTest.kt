package cart

import accounts.StartedApp
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.runBlocking
import menu.awaitLaidOut
import menu.changeToPickupAtMidtownEast
import menu.deliverTo12MainSt
import menu.orderPickupAtUnionSquare
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Another restaurant chosen with a cart: its lines are checked at that restaurant by their ids, which a menu keeps across locations. */
@RunWith(start.AppTestRunner::class)
class LocationChangeStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aCartsLinesStayAvailableAndAreOrderedAtTheRestaurantChangedTo() {
        val user = app.signedInWithACartOfTwo(delivery = false)
        // Back to the menu, whose Change leads to the location list: Midtown East (found by its name) for pickup.
        app.back()
        app.back()
        app.cartAtMidtownEast(2)
        // The cart's check there reports the lines' prices at Midtown East: the rows take them, as the checkout does.
        app.awaitLaidOut {
            app.screen == R.id.cartFragment && app.shows("Pickup: Midtown East") && app.shows("\$13.45") && app.shows("\$12.45") &&
                app.shows(app.string(R.string.label_subtotal) + " \$25.90")
        }
        app.tap(app.string(R.string.title_checkout))
        // Placed there, with both lines at Midtown East's prices: 1345 + 1245, and the total the checkout showed.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  "
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.texts().windowed(2).any { it == listOf(app.string(R.string.label_subtotal), "\$25.90") } &&
            app.texts().any { it.startsWith(placeOrder) } }
        val shown = app.texts().first { it.startsWith(placeOrder) }
        app.click(shown)
        app.awaitLaidOut { app.screen == R.id.orderConfirmationFragment && app.shows("1 x Cobb Salad") && app.shows("1 x Kale Caesar") }
        val order = runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.single()
        assertEquals(listOf(2, 2590.0), listOf(order.items!!.size, order.subtotal!!.cents))
        assertEquals(shown.substringAfter("$").replace(".", "").toDouble(), order.total!!.cents)
    }

    /** A line with an option the restaurant changed to has run out of (Midtown East's bacon): named sold out, and priced there all the same; back puts its sheet away. */
    @Test
    fun aLineWithASoldOutOptionTakesThePriceOfTheRestaurantChangedTo() {
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.buildIntoTheBag("Cobb Salad", "Romaine", "Bacon", "Ranch")
        app.await { app.texts().any { it.startsWith("1 · \$12.95") } }
        app.back()
        app.cartAtMidtownEast(1)
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.cart_unavailable_item_title)) && app.shows("Bacon") && app.shows("\$13.45") }
        // Back puts the sheet away; the cart stays.
        app.back()
        app.awaitLaidOut { app.screen == R.id.cartFragment && !app.shows(app.string(R.string.cart_unavailable_item_title)) && app.shows("Cobb Salad") }
    }

    /** Pickup switched to delivery with a cart (the menu's Change, an address that Union Square serves): the checkout delivers it, fee and tip. */
    @Test
    fun aCartSwitchedFromPickupToDeliveryIsCheckedOutForDelivery() {
        app.signedInWithACartOfTwo(delivery = false)
        app.back()
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Change") }
        app.click("Change")
        app.deliverTo12MainSt()
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Delivery · Union Square") }
        app.click("Cart")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Delivery: Union Square") && app.shows("Kale Caesar") }
        app.tap(app.string(R.string.title_checkout))
        // As CheckoutStartTest's delivery: $24.90, the $2.99 fee, $2.48 tax and the 20 % tip a delivery starts with.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $35.35"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(app.string(R.string.label_delivery_fee)) && app.shows(placeOrder) }
    }
}

/** From the menu (its Change): Midtown East, found by its name, for pickup; SALADS, then the bag's bottom line of [lines] opens the cart. */
internal fun StartedApp.cartAtMidtownEast(lines: Int) {
    changeToPickupAtMidtownEast()
    tap("SALADS")
    awaitLaidOut { screen == R.id.menuItemsFragment && shows("13.45") }
    await { texts().any { it.startsWith("$lines · $") } }
    click(texts().first { it.startsWith("$lines · $") })
}
