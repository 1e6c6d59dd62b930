package journeys

import accounts.StartedApp
import cart.openSignIn
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.runBlocking
import menu.awaitLaidOut
import menu.orderPickupAtUnionSquare
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Journeys across the parts, from the program's start: what one screen shows, the next one and the server keep. */
@RunWith(start.AppTestRunner::class)
class OrderJourneyStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** A topping within the salad's free ones: the builder, the cart and the checkout don't charge it, nor does the order placed. */
    @Test
    fun aFreeToppingIsNotChargedInThePlacedOrder() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Kale Caesar") }
        app.click("Kale Caesar")
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("Ranch") }
        listOf("Romaine", "Ranch", "Chicken").forEach { app.click(it) }
        app.click(app.string(R.string.add_to_cart))
        app.tap("1 · $11.95")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.label_subtotal) + " $11.95") }
        app.tap(app.string(R.string.title_checkout))
        // $11.95 with its $1.06 tax (8.875 %), and no tip at pickup until one is chosen.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $13.01"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " $13.01") }
        assertEquals(1301.0, runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.single().total!!.cents)
    }
}
