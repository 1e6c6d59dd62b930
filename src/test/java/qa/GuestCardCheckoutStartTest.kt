package qa

import accounts.StartedApp
import androidx.core.os.bundleOf
import com.stripe.android.model.parsers.PaymentMethodJsonParser
import com.welriro.welriro.android.app.R
import menu.awaitLaidOut
import menu.orderPickupAtUnionSquare
import menu.tap
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** A guest's checkout takes the card that the payment list's sheet hands back (the first commit's CheckoutPaymentResultListener). */
@RunWith(start.AppTestRunner::class)
class GuestCardCheckoutStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aGuestsCardFromThePaymentSheetIsTheCheckoutsCard() {
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") }
        app.click("DRINKS")
        app.click(app.string(R.string.add_to_cart))
        app.tap("1 · $3.95")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") }
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(app.string(R.string.label_add_payment_method_cta)) }
        app.tap(app.string(R.string.label_add_payment_method_cta))
        // A guest's list is loaded at once (no request): its add-a-method row shows, not a list that keeps loading.
        app.awaitLaidOut { app.screen == R.id.paymentMethodListFragment && app.shows(app.string(R.string.label_add_payment_method_cta)) }
        // The list's sheet step (app.ui.lazylist.PaymentResultListener) hands a guest's Stripe card on under this key.
        val card = PaymentMethodJsonParser().parse(JSONObject(
            """{"id":"pm_card_5557","type":"card","livemode":false,"card":{"brand":"mastercard","last4":"5557","funding":"debit"}}"""))
        app.fragment!!.parentFragmentManager.setFragmentResult("REQUEST_KEY_SHOW_CHANGE_CARD_GUEST", bundleOf("PAYMENT_METHOD" to card))
        app.back()
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("•••• 5557") }
    }
}
