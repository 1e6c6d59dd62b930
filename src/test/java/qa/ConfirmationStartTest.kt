package qa

import accounts.StartedApp
import android.content.Intent
import cart.signedInWithACartOfTwo
import com.welriro.welriro.android.app.R
import menu.awaitLaidOut
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The order confirmation, from the program's start: what it says of the restaurant the order was placed at. */
@RunWith(start.AppTestRunner::class)
class ConfirmationStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun theConfirmationCallsTheRestaurantTheOrderWasPlacedAt() {
        app.signedInWithACartOfTwo(delivery = false)
        app.tap(app.string(R.string.title_checkout))
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $27.11"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        // The need-help links offer a call to Union Square, and the call dials its number (as the app keeps it).
        val call = app.string(R.string.label_call_restaurant_need_help)
        app.awaitLaidOut { app.screen == R.id.orderConfirmationFragment && app.shows(call) }
        app.click(call)
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:(212) 555-0101"), listOf(dial.action, dial.dataString))
    }
}
