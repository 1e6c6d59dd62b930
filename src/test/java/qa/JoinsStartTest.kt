package qa

import accounts.StartedApp
import cart.signedInWithACartOfTwo
import com.welriro.welriro.android.app.R
import menu.awaitLaidOut
import menu.tap
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** What one part hands the next along a user's way, from the program's start: the screen after it still does its job. */
@RunWith(start.AppTestRunner::class)
class JoinsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** With a past order, home's ORDER NOW opens the menu at its restaurant: again once back home from there (the same restaurant). */
    @Test
    fun orderNowOpensTheMenuAgainAfterBackHome() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.placeOrder(user.accessToken, 1, "1002" to 1)
        app.signInFromHome("ada@example.com", "secret123")
        repeat(2) {
            app.online()
            app.tap("ORDER NOW")
            app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Union Square") }
            app.back()
            app.await { app.screen == R.id.greetingFragment }
        }
    }

    /** The checkout's Other tip typed, then its card tapped (the payment methods) and back: the tip is still in the total, also after a rotation. */
    @Test
    fun anOtherTipStaysThroughThePaymentMethodsAndARotation() {
        app.signedInWithACartOfTwo(delivery = false)
        app.tap(app.string(R.string.title_checkout))
        app.tap(app.string(R.string.tip_percentage_other))
        app.awaitLaidOut { app.shows(app.string(R.string.tip_amount)) }
        app.type(app.string(R.string.tip_amount), "3.50")
        // $24.90, $2.21 tax and the $3.50 tip.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $30.61"
        app.awaitLaidOut { app.shows(placeOrder) }
        app.click("visa •••• 4111")
        app.await { app.screen == R.id.paymentMethodListFragment }
        app.back()
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
    }
}
