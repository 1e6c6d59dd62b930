package qa

import accounts.StartedApp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import cart.signedInWithACartOfTwo
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import menu.awaitLaidOut
import menu.lemonadeToTheCart
import menu.tap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers

/** A promo code applied in the cart, from the program's start: the checkout takes it off and the order is placed with it. */
@RunWith(start.AppTestRunner::class)
class PromoCheckoutStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** The checkout's summary row [label] holds [value]. */
    private fun row(label: Int, value: String) = app.texts().windowed(2).any { it == listOf(app.string(label), value) }

    /** From the start, a signed-in user's cart of two with WELCOME10 applied; the user. */
    private fun applyWelcome10() = app.signedInWithACartOfTwo(delivery = false).also {
        app.type(app.string(R.string.label_promo_code), "WELCOME10")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("WELCOME10 ") }
    }

    @Test
    fun aPercentPromoIsPricedAgainWhenAQuantityChanges() {
        val user = applyWelcome10()
        // One more Cobb Salad after the code: 10 % of $37.85 now, $3.78 (the server's, in whole cents), not of the $24.90 before.
        app.tap("1 \u25BE")
        app.tap("2")
        val promo = (app.fragment as CartFragment).cartViewModel.promoStateFlow
        app.awaitLaidOut { app.shows(app.string(R.string.label_subtotal) + " $37.85") && promo.value.discountValue == 378 }
        app.tap(app.string(R.string.title_checkout))
        // $37.85 less $3.78, taxed at 8.875 %: $3.02 tax, $37.09 in all.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $37.09"
        app.awaitLaidOut {
            app.screen == R.id.checkoutFragment && row(R.string.label_promo_code, "-$3.78") && row(R.string.label_total, "$37.09") &&
                app.shows(placeOrder) && app.enabled(placeOrder)
        }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " $37.09") }
        val orders = runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!
        assertEquals(3709.0, orders.single().total!!.cents)
    }

    /** A line taken out after a rotation, and the checkout tapped as soon as it is gone: the checkout takes the promo priced again on what is left. */
    @Test
    fun aPercentPromoIsPricedAgainWhenALineIsRemovedAfterARotation() {
        applyWelcome10()
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Cobb Salad") && app.shows("WELCOME10 ") }
        app.tap("1 \u25BE")
        app.tap(app.string(R.string.label_remove))
        app.awaitLaidOut { !app.shows("Cobb Salad") }
        app.tap(app.string(R.string.title_checkout))
        // 10 % of the $11.95 left, $1.19 (not the $2.49 of the cart of two), taxed at 8.875 %: $0.95 tax, $11.71 in all.
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && row(R.string.label_promo_code, "-$1.19") && row(R.string.label_total, "$11.71") }
    }

    /** WELCOME10 applied, and saved: the code is saved in the background after it shows, so leaving waits for the save, as a user's slower tap does. */
    private fun applyWelcome10Saved() {
        applyWelcome10()
        val saved = (app.fragment as CartFragment).cartViewModel.dataStore
        app.await { runBlocking { saved.data.first()[stringPreferencesKey("promo_code")] } == "WELCOME10" }
    }

    @Test
    fun anAppliedPromoComesBackWhenTheCartIsOpenedAgain() {
        applyWelcome10Saved()
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment }
        app.tap("2 · $24.90")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("WELCOME10 ") }
    }

    /** Started again, the cart left before its saved code is applied again (the server slow): the code still comes back. */
    @Test
    fun anAppliedPromoSurvivesARestartAndACartLeftAtOnce() {
        applyWelcome10Saved()
        app.restart()
        app.await { app.screen == R.id.greetingFragment && app.shows("2 ITEMS") }
        val release = app.held("orders/price")
        val web = ReflectionHelpers.getField<MockWebServer>(app.server, "web")
        val holding = web.dispatcher
        val asked = AtomicBoolean()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = holding.dispatch(request.also { if ("WELCOME10" in it.body.clone().readUtf8()) asked.set(true) })
        }
        app.click("2 ITEMS")
        app.await { app.screen == R.id.cartFragment && asked.get() }
        val cart = (app.fragment as CartFragment).cartViewModel
        app.back()
        app.await { app.screen == R.id.greetingFragment && !cart.viewModelScope.isActive }
        release()
        app.click("2 ITEMS")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("WELCOME10 ") }
    }

    /** A promo code the order was placed with is not offered to the next cart: the checkout resets the stored promo once the order is placed. */
    @Test
    fun aPromoCodeUsedOnAnOrderIsNotOfferedToTheNextCart() {
        applyWelcome10()
        app.tap(app.string(R.string.title_checkout))
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $24.40"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment }
        val store = (app.fragment as OrderConfirmationFragment).checkoutViewModel.dataStore
        app.await { runBlocking { store.data.first() }[stringPreferencesKey("promo_code")].isNullOrEmpty() }
        app.back()
        // Home shows the order placed (its history read again) before ORDER NOW is tapped.
        app.awaitLaidOut { app.screen == R.id.greetingFragment && app.shows("Cobb Salad") }
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("SALADS") }
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") }
        app.lemonadeToTheCart()
        app.awaitLaidOut { app.shows(app.string(R.string.label_subtotal) + " $3.95") }
        assertFalse(app.shows("WELCOME10"))
    }
}
