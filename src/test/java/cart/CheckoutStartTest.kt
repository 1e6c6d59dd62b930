package cart

import accounts.StartedApp
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import checkout.CheckoutViewModel
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import rewardhistoryui.RewardHistoryViewModel
import search.RewardSearchParams
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import menu.awaitLaidOut
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Checkout from the program's start: a signed-in user's cart of two, its totals and tip, the order placed and its confirmation. */
@RunWith(start.AppTestRunner::class)
class CheckoutStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** From the start, a signed-in user's cart of two (signedInWithACartOfTwo), then the cart's way on to the checkout; the user. */
    private fun checkoutOfTwo(delivery: Boolean) = app.signedInWithACartOfTwo(delivery).also {
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("Cobb Salad") && app.shows("Kale Caesar") && app.shows(app.string(R.string.label_total)) &&
            app.shows(app.string(R.string.label_your_order)) // the first commit's section title (YourOrderLabelItem)
        }
    }

    /** The checkout's summary row [label] holds [value] (ComposeUtils' priceRow/totalRow: the label, then the value). */
    private fun row(label: Int, value: String) = app.texts().windowed(2).any { it == listOf(app.string(label), value) }

    @Test
    fun aCartOfTwoIsOrderedFromTheCheckoutScreen() {
        val user = checkoutOfTwo(delivery = false)
        val cart = (app.fragment as CheckoutFragment).checkoutViewModel.cartUseCase
        // (1295 + 1195) x 8.875% = 220.99 tax; pickup has no delivery fee and no tip until one is chosen.
        // The tip choices and the totals come from the view model's pricing (a cart read off the main
        // thread, run again when the restaurant is read): waited for, each check after a layout.
        app.awaitLaidOut { row(R.string.label_tax, "$2.21") && row(R.string.label_total, "$27.11") && app.shows("20%") }
        // "Other" opens the tip amount field (LabelTextLambda's label): the dollars typed there are the tip.
        app.tap(app.string(R.string.tip_percentage_other))
        app.awaitLaidOut { app.shows(app.string(R.string.tip_amount)) }
        app.type(app.string(R.string.tip_amount), "3.50")
        app.awaitLaidOut { row(R.string.label_tip, "$3.50") && row(R.string.label_total, "$30.61") }
        app.tap("20%")
        app.awaitLaidOut { row(R.string.label_tip, "$4.98") && row(R.string.label_total, "$32.09") }

        // The bottom bar (TotalPriceLambda): the place-order button with the total and the tip.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $32.09"
        app.awaitLaidOut { app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        // The order is placed: the order confirmation opens with the order, and the cart is empty.
        // Its rows and the points (a look-up on the server) come as they load: waited for.
        app.awaitLaidOut {
            app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.analytics_order_confirmation)) &&
                app.shows("#1001  Received") && app.shows("1 x Cobb Salad") && app.shows("1 x Kale Caesar") &&
                app.shows(app.string(R.string.label_total) + " $32.09") && app.shows("+27")
        }
        // In the first commit's list (CheckoutListContent): the header, the points and rewards, one row a line, then the total.
        val shown = app.texts()
        assertTrue(shown.indexOf("+27") < shown.indexOf("1 x Cobb Salad") && shown.indexOf("1 x Kale Caesar") < shown.indexOf(app.string(R.string.label_total) + " $32.09"))
        // The status's info (the first commit's TooltipContentLambda): no tracking is offered, and a tap on the tooltip hides it.
        val noTracking = app.string(R.string.no_tracking_order_info_tooltip)
        app.click("#1001  Received")
        app.awaitLaidOut { app.shows(noTracking) }
        app.click(noTracking)
        app.awaitLaidOut { !app.shows(noTracking) }
        // Its view models are its parent's (the nav host's): the order's rewards are looked up by the
        // order's restaurant (Union Square's internal id, as the app keeps the chosen location), number and
        // id, and the customer is the signed-in user.
        val confirmation = app.fragment as OrderConfirmationFragment
        val shared = ViewModelProvider(confirmation.requireParentFragment())
        assertEquals(RewardSearchParams(101, "1001", 1001L), shared[RewardHistoryViewModel::class.java].searchParams.value)
        app.await { shared[CheckoutViewModel::class.java].customer.value?.first_name == "Ada" }
        app.await { runBlocking { cart.observeCart().first() }.isEmpty() }
        val orders = runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }
        assertEquals(1, orders.body()!!.data!!.size)
        assertEquals("pickup", orders.body()!!.data!!.single().serviceType)
        // Each line carries the options it was built with.
        assertEquals(List(2) { listOf("Ranch", "Romaine") }, orders.body()!!.data!!.single().items!!.map { it.options!!.map { o -> o.option_name }.sortedBy { it } })
        // The need-help links offer a call to Union Square, the restaurant the order was placed at: the dialer opens with its number.
        val call = app.string(R.string.label_call_restaurant_need_help)
        app.awaitLaidOut { app.shows(call) }
        app.click(call)
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:(212) 555-0101"), listOf(dial.action, dial.dataString))
        // Back from the confirmation leads home, not to the checkout of the placed order (the action pops to home).
        app.back()
        app.awaitLaidOut { app.screen == R.id.greetingFragment }
    }

    @Test
    fun aDeliveryOrderCarriesTheFeeAndStartsWithATwentyPercentTip() {
        val user = app.signedInWithACartOfTwo(delivery = true)
        // Opened while the user's rewards are on their way (the summary is priced after them): the tip choices show, but
        // no place-order bar (it read the tip alone, "$4.98") until the summary is there.
        val release = app.held("rewards/eligible")
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("20%") && app.shows("Kale Caesar") }
        assertFalse(app.texts().any { it.startsWith(app.string(R.string.button_text_place_order).uppercase()) })
        release()
        // Delivery adds the restaurant's fee, and its tip starts at 20 % of the cart.
        // (2490 + 299) x 8.875% = 2.48 tax: the total and the bar's are waited for with the rows, not read as they stand.
        val total = "$35.35"
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  " + total
        app.awaitLaidOut {
            row(R.string.label_tip, "$4.98") && row(R.string.label_delivery_fee, "$2.99") && row(R.string.label_tax, "$2.48") &&
                row(R.string.label_total, total) && app.shows(placeOrder) && app.enabled(placeOrder) &&
                app.shows(app.string(R.string.title_checkout).uppercase())
        }
        // The top bar (TopBarWithBackIcon): the title, and its back leads to the cart and the checkout opens again.
        app.clickDescribed(app.string(R.string.label_back_button))
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.title_checkout)) }
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " " + total) }
        // The server records a delivery to the address given (its street, as the app keeps it) for the signed-in user.
        val order = runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.single()
        assertEquals("delivery", order.serviceType)
        assertEquals(listOf("12 Main St", "New York", "NY", "10003"), order.deliveryAddress!!.run { listOf(address1, city, state, zip) })
        assertEquals("ada@example.com", order.customer?.email)
        // It is charged the restaurant's fee with the items, taxed as the summary taxes it, and the tip: 2490 + 299 + 248 + 498.
        assertEquals(listOf(3535.0, 498.0), listOf(order.total!!.cents, order.tip!!.cents))
        // The confirmation's need-help link (the first commit's screen bundle, OrderConfirmationScreenDto) opens FAQ and support.
        val help = app.string(R.string.label_faq_contact_support_need_help)
        app.awaitLaidOut { app.shows(help) }
        app.click(help)
        app.await { app.screen == R.id.faqAndSupportFragment }
        // A ticket sent from there leads back to the confirmation, which shows the order again (opened with no order, it
        // shows the one the shared checkout view model keeps) and the first commit's support-sent snackbar (its bus
        // collector, EventBusCollector) while the server holds the ticket; the snackbar's close dismisses it.
        app.click(app.string(R.string.header_contact_support))
        app.type(app.string(R.string.label_contact_support_query), "The dressing was missing")
        app.click(app.string(R.string.label_send_contact_support))
        val sent = app.string(R.string.label_customer_support_success_snack_bar)
        app.awaitLaidOut {
            app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " " + total) &&
                app.shows(sent) && app.shows(app.string(R.string.snack_bar_close))
        }
        assertEquals("The dressing was missing", app.server.tickets().single()["message"])
        app.click(app.string(R.string.snack_bar_close))
        app.awaitLaidOut { !app.shows(sent) }
    }
}
