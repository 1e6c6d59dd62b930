package journeys

import accounts.StartedApp
import cart.buildIntoTheBag
import payloy.cardOnFile
import cart.openSignIn
import cart.awaitProfileThenSignedInHome
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import kotlinx.coroutines.runBlocking
import menu.awaitLaidOut
import menu.deliverTo12MainSt
import menu.addAVisa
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
        app.cardOnFile(user)
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.awaitProfileThenSignedInHome()
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.buildIntoTheBag("Kale Caesar", "Romaine", "Ranch", "Chicken")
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

    /** The checkout's summary row [label] holds [value] (the label, then the value). */
    private fun row(label: Int, value: String) = app.texts().windowed(2).any { it == listOf(app.string(label), value) }

    /**
     * A user with points redeems a free drink, orders a salad and the drink with a promo code and a tip, sees the
     * confirmation, her points after it and the order in her history, whose details part the promo from the reward,
     * and reorders it into the cart.
     */
    @Test
    fun aRewardAndAPromoOrderIsConfirmedListedAndReordered() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.cardOnFile(user)
        app.placeOrder(user.accessToken, 1, "1002" to 3)
        app.signInFromHome("ada@example.com", "secret123")
        app.redeemAndActivate(25)
        app.tap("ORDER NOW")
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Kale Caesar") }
        app.click("Kale Caesar")
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("Ranch") }
        listOf("Romaine", "Ranch").forEach { app.click(it) }
        app.click(app.string(R.string.add_to_cart))
        app.await { app.screen == R.id.menuItemsFragment }
        app.click("DRINKS")
        app.click(app.string(R.string.add_to_cart))
        app.await { app.texts().any { it.startsWith("2 · $") } }
        app.click(app.texts().first { it.startsWith("2 · $") })
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") && app.shows(app.string(R.string.title_checkout)) }
        app.type(app.string(R.string.label_promo_code), "FIVEOFF")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("FIVEOFF ") }
        app.tap(app.string(R.string.title_checkout))
        app.tap("20%")
        // The drink free, $5.00 off the $11.95 salad, $0.62 tax, and 20 % of $15.90 as the tip: the promo code's row
        // holds the promo's $5.00 only, among the $8.95 of discounts.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $10.75"
        app.awaitLaidOut {
            app.screen == R.id.checkoutFragment && row(R.string.label_tip, "$3.18") && row(R.string.label_discounts, "-$8.95") &&
                row(R.string.label_promo_code, "-$5.00") && app.shows(placeOrder) && app.enabled(placeOrder)
        }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " $10.75") }
        // Home, the profile: 42 points from the first order, 25 spent on the drink, 7 earned by this one (its tip earns none).
        app.back()
        app.await { app.screen == R.id.greetingFragment }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.texts().any { it.startsWith("24 points") } }
        app.click("Order history")
        app.await { app.screen == R.id.orderHistoryFragment && app.shows("$10.75") }
        app.click("$10.75")
        // The details: the promo code's $5.00 apart from the drink's $3.95, both among the discounts.
        app.awaitLaidOut {
            app.screen == R.id.orderDetailsFragment && row(R.string.label_subtotal, "$15.90") && app.shows("-$8.95") &&
                row(R.string.label_promo_code, "-$5.00") && row(R.string.label_total, "$10.75")
        }
        app.tap(app.string(R.string.label_reorder_button_with_value).uppercase())
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Kale Caesar") && app.shows("Lemonade") }
    }

    /**
     * A new member's first order, from the start: she registers from the profile, adds a card, has a salad delivered
     * with a 15 % tip, sees the order and its points, and reorders it; signed out and in again, her card is still there.
     */
    @Test
    fun aNewMemberPaysADeliveryWithATipAndKeepsHerCardAcrossASignIn() {
        app.server.acceptsCards = true
        app.await { app.screen == R.id.greetingFragment && app.described(app.string(R.string.analytics_profile)) }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.adviceLoginFragment }
        app.click(app.string(R.string.label_register_button))
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
        app.online()
        app.register("Ann", "Lee", "ann@example.com", "2125550101", "greens2024")
        app.awaitSignedInHome()
        // The profile's payment methods: a card added.
        openPaymentMethods()
        app.tap(app.string(R.string.label_add_payment_method_cta))
        app.await { app.screen == R.id.addPaymentFragment }
        app.addAVisa()
        app.await { app.screen == R.id.paymentMethodListFragment && app.shows("visa •••• 1111") }
        app.back()
        app.back()
        // Home's (empty) cart bar, delivery to 12 Main St from Union Square, a Cobb Salad built into the bag.
        app.tap(app.string(R.string.cart_empty_message).uppercase())
        app.deliverTo12MainSt()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") }
        app.click("Cobb Salad")
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("Ranch") }
        listOf("Romaine", "Ranch").forEach { app.click(it) }
        app.click(app.string(R.string.add_to_cart))
        app.tap("1 · $12.95")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.title_checkout)) }
        app.tap(app.string(R.string.title_checkout))
        // Paid with her card: $12.95, the $2.99 fee, $1.41 tax and 15 % of $12.95 as the tip.
        app.tap("15%")
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $19.29"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("visa •••• 1111") && row(R.string.label_tip, "$1.94") && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " $19.29") }
        // Home, the profile: 17 points (the tip earns none), the order in the history, reordered into the cart.
        app.back()
        app.await { app.screen == R.id.greetingFragment }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.texts().any { it.startsWith("17 points") } }
        app.click("Order history")
        app.awaitLaidOut { app.screen == R.id.orderHistoryFragment && app.shows("$19.29") }
        app.click("$19.29")
        app.tap(app.string(R.string.label_reorder_button_with_value).uppercase())
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Cobb Salad") }
        // Signed out from the profile and in again: the card stays hers.
        while (app.screen != R.id.greetingFragment) app.back()
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.tap("Sign out")
        app.tap("Yes, sign out")
        app.await { app.screen == R.id.adviceLoginFragment }
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment }
        app.type(app.string(R.string.label_email_login), "ann@example.com")
        app.type(app.string(R.string.label_password_login), "greens2024")
        app.click(app.string(R.string.header_sign_in))
        app.awaitSignedInHome()
        openPaymentMethods()
        app.await { app.shows("visa •••• 1111") }
    }

    /** From home: the profile, its payment methods, once the list has loaded. */
    private fun openPaymentMethods() {
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.tap("Payment methods")
        app.await { app.screen == R.id.paymentMethodListFragment && app.fragment is BaseFragment && !(app.fragment as BaseFragment).overlayVisible.value }
    }
}
